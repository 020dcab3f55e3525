/*
 * Holds the course detail data returned in a response: text, dates and codes as strings, prices as
 * BigDecimal, and yes/no flags as primitive booleans. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString, so the class has no hand-written methods. The
 * trial-course list holds instances of the nested bean, which is why that bean is Serializable as
 * well.
 */
package com.selmevan.study.bean.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Because the boolean fields are primitive, Lombok names their getters with "is" (for example
 * isIncludeWeekends) and they default to false when unset. The lists and BigDecimal fields default
 * to null.
 */
@Data
public class CourseDetailsResponse implements Serializable {

    /**
     * 课程id
     */
    private String id;

    /**
     * 售卖方式
     */
    private String sellType;

    /**
     * 售卖方式Key
     */
    private String sellTypeKey;

    /**
     * 课程的附加信息
     */
    private String remark;

    /**
     * 课程名称
     */
    private String title;

    /**
     * 课程子标题
     */
    private String subTitle;

    /**
     * 课程口号说明信息
     */
    private String slogan;

    /**
     * 适合人群
     */
    private String applyLimit;

    /**
     * 适宜范围
     */
    private String applyCnt;

    /**
     * 优惠信息
     */
    private String discountInfo;

    /**
     * 赠送信息
     */
    private String giftInfo;

    /**
     * 预览视频地址
     */
    private String introVideo;

    /**
     * 课前须知
     */
    private String introNote;

    /**
     * 课程介绍
     */
    private String introMaterial;

    /**
     * 课程介绍之课程内容
     */
    private String content;

    /**
     * 适合年龄
     */
    private String fitAges;

    /**
     * 排序号
     */
    private String seqNo;

    /**
     * 购买后有效期天数;
     */
    private String periodDays;

    /**
     * 原价；
     */
    private BigDecimal originalPrice;

    /**
     * 现价；
     */
    private BigDecimal currentPrice;

    /**
     * 报名开始时间
     */
    private String regStartTime;

    /**
     * 报名结束时间
     */
    private String regEndTime;

    /**
     * 上课开始时间
     */
    private String onlineStartTime;

    /**
     * 上课结束时间
     */
    private String onlineEndTime;

    /**
     * 是否包含周末
     */
    private boolean includeWeekends;

    /**
     * 有效期开始
     */
    private String validStartTime;

    /**
     * 有效期结束
     */
    private String validEndTime;

    /**
     * 课程体系code
     */
    private String typeKey;

    /**
     * 课程体系名称
     */
    private String typeName;

    /**
     * 课程体系类型
     */
    private String typeCategory;

    /**
     * 原单价；
     */
    private BigDecimal originalUnitPrice;

    /**
     * 现单价；
     */
    private BigDecimal currentUnitPrice;

    /**
     * 单课售卖的价格周期, 如: 元/课 或 元/月;
     */
    private String unitPricePeriod;

    /**
     * 售卖方式说明
     */
    private String sellTyperemark;

    /**
     * 售卖方式有效期开始
     */
    private String sellTypeValidStartTime;

    /**
     * 售卖方式有效期结束
     */
    private String sellTypeValidEndTime;

    /**
     * 价格说明
     */
    private String priceDesc;

    /**
     * 该课程是否配置了体验课标志, true表示有配置体验课
     */
    private boolean experienceFlag;

    /**
     * 该课程是否配置了财商富养体验课标志, true 表示有配置财商富养体验课
     */
    private boolean richExperienceFlag;

    /**
     * 体验课id与适合年龄的list
     */
    private List<ExperienceIdAndfitAgesListBean> experienceIdAndfitAgesList;

    /**
     * 购买系统课或者财商课体验课标志, true表示可以
     */
    private boolean buySystemOrRichExperienceFlag;

    /**
     * 优惠额外信息, 例如不包含体验课等
     */
    private List<String> discountAdditionList;

    /**
     * Each element is one trial course id paired with its ages. Serializable is needed because
     * Java serialization of the outer object also writes every element of
     * experienceIdAndfitAgesList and fails on any element that is not serializable.
     */
    @Data
    public static class ExperienceIdAndfitAgesListBean implements Serializable {
        /**
         * The id half of each pair in the outer list, kept as a String like the outer id.
         */
        private String upAbiSellId;
        /**
         * Separate from the outer fitAges field and applies only to this entry's id.
         */
        private String fitAges;
    }
}
