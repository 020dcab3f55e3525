/*
 * Carries evaluation progress split into a special list and a common list, where each entry is a
 * nested EvaluationBean giving one ability's item counts, percentage, ticket flag and game start
 * ids.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

@Data
public class EvaluationProgressResponse {

    /**
     * 特殊评定项目
     */
    private List<EvaluationBean> specialEvaluation;

    /**
     * 普通评定项目
     */
    private List<EvaluationBean> commonEvaluation;

    @Data
    public static class EvaluationBean {
        /**
         * 能力Code
         */
        private String abilityCode;
        /**
         * 能力名称
         */
        private String ablilityName;
        /**
         * 总评定项目
         */
        private long totalEvaluItem;
        /**
         * 完成评定项目
         */
        private long finishEvaluItem;
        /**
         * 进度百分比
         */
        private double progressPercent;
        /**
         * 是否有券
         */
        private boolean hasTicket;
        /**
         * 游戏开始Id列表
         */
        private List<String> gameStartIdList;

    }
}
