package com.selmevan.study.bean.request;

import lombok.Data;

/**
 * @desc 新增修改联系地址请求参数
 */
@Data
public class AddOrEditAddressRequest {

    private String addressCode;//地址Code
    private String addressCodeName;//地址codeName
    private String expreAddress;
    /**
     * Primitive boolean: an omitted value reads as false, and Lombok names the getter isMainFlage.
     */
    private boolean mainFlage;//是否主要
    private String parentExpreAddressId;//父类联系地址Id
    private String parentId;//父类Id
    private String parentName;//父类name
    private String parentPhone;//父类电话
    private String address;//详细地址
    private String addressId;//地址Id，用编辑
    private String upAbiUserBillId;//计费表主键
}
