package com.selmevan.study.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CoursePriceBean implements Serializable {

    private String sellId;
    private String sellName;//售卖产品名称
    private String courseType;//课程类型
    private String experienceCourseCode;//体验课课程编号
    private String evaluationFlag;//评测课标识
    private String systemCourseCode;//正价课程编号
    private String courseConfigId;//课程配置id
    private String costContent;//费用内容
    /**
     * Prices are strings, so they must be parsed before any arithmetic or numeric sorting.
     */
    private String originalPrice;//课程原价
    private String currentPrice;//课程现价
    private String originalNoElectricalPrice;//原课程除电费
    private String noElectricalPrice;//课程除电费价格
    private String title;//标题
    private String giftInfo;//赠品信息
    private String discountInfo;//优惠信息
    private List<String> discountAdditionList;//优惠列表
    private String buySystemOrRichExperienceFlag;//购买正价课或者丰富体验课标识
    private List<String> fitAges;//适合年龄
    private List<String> courseStartDates;//课程开课时间
    private String liveType;//课程上课方式即直播类型
    private String liveTypeStr;//课程上课方式即直播类型文本
    private String remark; // 课程主备注
    /**
     * Lombok names these getters isActive and isSelect, not getActive and getSelect.
     */
    private boolean active; // 是否有效
    private boolean select; // 是否选中

}
