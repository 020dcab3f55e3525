package com.selmevan.study.bean.response;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Every field is a String, BigDecimal or boolean, all serializable, so the whole object can go
 * through Java serialization. BigDecimal keeps its scale, so 100.00 stays 100.00 rather than
 * becoming 100.0.
 */
@Data
public class CouponResponse implements Serializable {

    /**
     * {"allowAddUp":false,
     * "applyType":"随时可用",
     * "discountPrice":"100.00",
     * "discountRequirePrice":"500.00",
     * "discountTypeKey":"MANUAL_DISCOUNTS",
     * "eventKey":"ABI_EG_CLOTHES",
     * "id":"774049547482714113",
     * "period":0,
     * "periodUnit":"随时可用",
     * "publicSource":"ALL",
     * "remark":"公益活动赠送",
     * "rule":"",
     * "title":"结结巴巴学说话",
     * "userFlag":"NEW",
     * "userType":"B",
     * "validity":"2019/07/10-2020/07/11"}
     */
    /**
     * 1.优惠券id
     */
    private String id;
    /**
     * 2.优惠券类别(PromoType str enum),allowedValue ABKey:1, CashCoupon:2, CashDiscount:3, ContentCoupon:4
     */
    private String discountTypeKey;
    /**
     * 3.标题
     */
    private String title;
    /**
     * 4.副标题
     */
    private String subTitle;
    /**
     * 5.优惠券金额(单位:元)
     * 返回字段::1-abi币-返回数量;2-现金券-返回抵扣券的金额;3-内容券-返回内容下面的主内容名称；4-管理费减免--返回减免比例(5,8代表50,80)
     */
    private BigDecimal discountPrice;
    /**
     * 6.优惠券使用门槛(单位:元)
     * 返回字段::1-abi币-返回数量;2-现金券-返回抵扣券的金额;3-内容券-返回内容下面的主内容名称；4-管理费减免--返回减免比例(5,8代表50,80)
     */
    private BigDecimal discountRequirePrice;
    /**
     * 7.适用范围
     * 1-abi币-适用产品id,默认返回全部;2-现金券-财务可配具体产品予以优惠率,有效期间;3-内容券-产品下面的内容不可以删除或增加；4-管理费减免--管理费的减免比例
     */
    private String applyType;
    /**
     * 8.有效期
     */
    private String period;
    /**
     * 9.有效期单位
     */
    private String periodUnit;
    /**
     * 10.是否可以叠加
     */
    private boolean allowAddUp;
    /**
     * 11.规则
     */
    private String rule;
    /**
     * 12.备注
     */
    private String remark;
    /**
     * 13.有效期开始时间
     */
    private String validStartTime;
    /**
     * 14.有效期截止时间
     */
    private String validEndTime;
    /**
     * Lombok drops the is prefix here too, giving isSelect() and setSelect(). As a primitive it
     * starts false, unlike the String fields, which start null.
     */
    private boolean isSelect;
    /**
     * 15.优惠券id
     */
    private String upAbiUserDiscountId;
    /**
     * 16.优惠券activityId
     */
    private String applyCode;
    /**
     * 17.适用价格
     */
    private String applicableCourse;
    /**
     * 18.价格标识
     */
    private String eventKey;
    private String sellId;//售卖课程id

}
