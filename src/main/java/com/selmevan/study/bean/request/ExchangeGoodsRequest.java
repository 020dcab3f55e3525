/*
 * Serializable holder for a points-for-goods exchange; Lombok generates its getters, setters,
 * equals, hashCode and toString.
 */
package com.selmevan.study.bean.request;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ExchangeGoodsRequest implements Serializable {
    private String customerId;
    private String exchangeAddressId;
    /**
     * The count and point values are kept as strings, not numeric types.
     */
    private String exchangeCount;
    private String goodName;
    private String point;
    private String pointGoodsId;
    private String productCode;
    private String remark;


}
