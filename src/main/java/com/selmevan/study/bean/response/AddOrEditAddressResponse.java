package com.selmevan.study.bean.response;

import java.io.Serializable;

import lombok.Data;

/**
 * @ClassName: AddOrEditAddressResponse
 * @Description: 添加或编辑地址响应
 */
@Data
public class AddOrEditAddressResponse implements Serializable {
    /** 快递地址ID */
    private String parentExpreAddressId;
    /** 家长id */
    private String parentId;
    /** 详细地址 */
    private String expreAddress;
    /** 是否主地址 */
    private boolean mainFlage;
    /** 创建时间 */
    private String createDate;
    /** 创建人 */
    private String createBy;
    /** 更新时间 */
    private String updateDate;
    /** 修改人 */
    private String updateBy;
    /** 家长姓名 */
    private String parentName;
    /** 家长手机号 */
    private String parentPhone;
    /** 区编码 */
    private String addressCode;
    /** 区域名称 */
    private String addressCodeName;
}
