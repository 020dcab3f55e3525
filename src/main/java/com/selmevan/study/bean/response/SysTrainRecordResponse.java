/*
 * Groups a training date range with the classes listed under it, and Lombok's @Data generates the
 * accessors at both levels.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

/**
 * 规定时间段训练记录
 */
@Data
public class SysTrainRecordResponse {

    private String trainingStartDate ;

    private String trainingEndDate ;

    private String planDate ;

    /**
     * Stays null until set, since no default list is created.
     */
    private List<UpLibClassListBean> upLibClassList;

    /**
     * Static, so each entry can be built without an outer response.
     */
    @Data
    public static class UpLibClassListBean {
        /**
         * 班级编号
         */
        private String classKey;
        /**
         * 班级名称
         */
        private String className;

        /**
         * 封面
         */
        private String cover;
        /**
         * 规定日期
         */
        private String planDate;
        /**
         * 训练状态 训练状态 0未训练 1训练中 2已训练
         */
        private String trainStatus;
    }
}
