/*
 * Carries the inputs of a payment for a sold item: parent and child IDs, amounts, channel,
 * discount coupons, and bill and status strings. It holds no logic, and nothing here checks that
 * payMoney, discountMoney and originalMoney agree.
 */
package com.selmevan.study.bean.request;

import com.selmevan.study.bean.response.PreferentialPriceResponse;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString. The coupon list is stored by
 * reference, so a caller who changes that list later sees the change through the getter.
 */
@Data
public class ExperiencePayRequest {

    /**
     * 售卖商品ID
     */
    private String sellId;
    /**
     * 优惠类型
     */
    private String discountUsage;
    /**
     * 家长ID
     */
    private String parentId;
    /**
     * 应付总金额
     */
    private BigDecimal payMoney;
    /**
     * 孩子ID
     */
    private String childId;
    /**
     * 优惠金额
     */
    private BigDecimal discountMoney;
    /**
     * 售卖商品的原价
     */
    private BigDecimal originalMoney;
    /**
     * 支付渠道
     */
    private String payChannel;
    /**
     * 备注
     */
    private String remark;
    /**
     * 目标类型
     */
    private String targetType;

    /**
     * upAbi课程定价规则配置id
     */
    private String upAbiCostConfigId;

    /**
     * upAbi用户优惠券列表
     */
    private List<PreferentialPriceResponse.UserDiscountIdListBean> userDiscountIdList;

    /**
     * 支付单号
     */
    private String payBillNo;

    /**
     * 费用单状态
     */
    private String status;

    /**
     * upAbi用户费用账单id
     */
    private String upAbiUserBillId;
}
