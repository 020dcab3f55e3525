/*
 * Serializable Lombok data bean holding one express address entry for an address list, with the
 * parent's name and phone, area code and area name.
 */
package com.selmevan.study.bean.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 地址列表bean
 */
@Data
public class AddressListResponse implements Serializable {
    /** 家长姓名 */
    private String parentName;
    /** 家长手机号 */
    private String parentPhone;
    /** 快递地址ID */
    private String parentExpreAddressId;
    /** 家长ID */
    private String parentId;
    /** 取件地址 */
    private String expreAddress;
    /** 是否主地址 */
    private boolean mainFlage;
    /** 区编码 */
    private String addressCode;
    /** 区域名称 */
    private String addressCodeName;

    /**
     * Lombok generates isSelect() and setSelect() for this boolean, so bean-based mappers see the
     * property as select, not isSelect.
     */
    private boolean isSelect;
}
