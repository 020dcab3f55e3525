/*
 * Response body that groups items into three lists of one shared item type, plus a separate flag
 * string. Lombok's @Data generates the getters, setters, equals, hashCode and toString, so the
 * class holds no logic of its own.
 */
package com.selmevan.study.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 培训项目列表返回
 */
@Data
public class MyTrainingResponse {
    /**
     * Kept as text rather than a boolean, and null until a caller sets it.
     */
    private String experienceListFlag;
    /**
     * 体验区域列表
     */
    private List<ListBean> experienceList;
    /**
     * 系统内的列表
     */
    private List<ListBean> systemList;
    /**
     * 培训列表
     */
    private List<ListBean> trainingList;


    /**
     * Static, so items can be built without an outer instance. It implements Serializable,
     * although the outer class does not.
     */
    @Data
    public static class ListBean implements Serializable {
        /**
         * 序号
         */
        private String seqNo;
        /**
         * 测评标题
         */
        private String title;
        /**
         * 副标题
         */
        private String subTitle;
        /**
         * 礼品信息
         */
        private String giftInfo;
        /**
         * 在线开始时间
         */
        private String onlineStartTime;
        /**
         * 在线结束时间
         */
        private String onlineEndTime;
        /**
         * 培训状态
         */
        private String status;
        /**
         * A separate string from status; nothing here keeps the two consistent.
         */
        private String statusCode;
        private String dependEvalId;
        /**
         * 培训包id
         */
        private String upAbiTrainingPkgId;
        /**
         * 体验评测包的id
         */
        private String upAbiExpPkgId;
        /**
         * Like the time fields, these values are raw strings with no parsing or validation.
         */
        private String processUpAbiEvalu;
        private String kdgFlag;
    }

}
