/*
 * Carries the data of a course payment request as a mutable bean: payer, child, sale, activity,
 * price amounts, chosen discounts, address and schedule details. It holds no logic. Its fields are
 * plain strings, BigDecimals or a list of a nested type from PreferentialPriceResponse, and any of
 * them may be left null.
 */
package com.selmevan.study.bean.request;

import com.selmevan.study.bean.response.PreferentialPriceResponse;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates a no-argument constructor, getters, setters, equals, hashCode and toString over
 * every field. BigDecimal equality counts scale, so two requests that differ only in payMoney 10.0
 * versus 10.00 are not equal.
 */
@Data
public class CoursePayRequest {
    /**
     * The money fields are set independently; nothing here ties payMoney to originalMoney minus
     * discountMoney.
     */
    private String id;
    /**
     * 支付人
     */
    private String parentId;
    /**
     * 活动唯一标识
     */
    private String applyType;
    /**
     * 活动类型
     */
    private String type;
    /**
     * 事件标识
     */
    private String eventKey;
    /**
     * 销售id
     */
    private String sellId;
    /**
     * 小孩id
     */
    private String childId;
    /** 优惠减少了多少
     *
     */
    private BigDecimal discountMoney;
    /**
     * 原价
     */
    private BigDecimal originalMoney;
    /**
     * 实际支付
     */
    private BigDecimal payMoney;
    /**
     * 支付方式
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
     * 课程套餐配置id
     */
    private String upAbiCostConfigId;
    /**
     * 使用的优惠id列表
     */
    private List<PreferentialPriceResponse.UserDiscountIdListBean> userDiscountIdList;
    /**
     * 省市区包含
     */
    private String address;
    /**
     * 省市区code
     */
    private String addressCodeName;
    /**
     * 地址id
     */
    private String addressId;
    /**
     * 课程的适合年龄
     */
    private String fitAge;
    /**
     * 系统的开课日期
     */
    private String systemOpenDate;
    /**
     * 账单id
     */
    private String upAbiUserBillId;
    /**
     * 可体验的开课日期
     */
    private String experienceOpenDate;
    /**
     * 直播课程的id
     */
    private String liveCourseId;
    /**
     * 排课id
     */
    private String scheduleId;
    /**
     * 老师id
     */
    private String teacherId;
    /**
     * 优惠券id
     */
    private String discountId;
    /**
     * 是否展示电子价格
     */
    private String showElectricalFlag;
}
