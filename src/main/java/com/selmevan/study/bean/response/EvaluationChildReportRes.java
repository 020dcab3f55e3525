/*
 * Holds an evaluation report as plain data: one EvaluationBean summary plus a list of DetailsBean
 * entries, each carrying its own list of EvaluationReportItemsBean entries. No logic lives here;
 * Lombok @Data gives every class getters, setters, equals, hashCode and toString, so values are
 * filled and read field by field.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

/**
 * Generated equals and hashCode compare both fields, so two reports match only when the summaries
 * and the whole details lists are equal.
 */
@Data
public class EvaluationChildReportRes {

    private EvaluationBean evaluation;
    /**
     * Has no initializer and stays null until set, so check it before iterating.
     */
    private List<DetailsBean> details;

    @Data
    public static class EvaluationBean {

        private String id;
        private String parentId;
        private String childId;
        private String childName;
        private String childAge;
        private String childGrade;
        private String childGender;
        private String status;
        /**
         * Primitive booleans default to false and cannot hold null; Lombok names their getters
         * isX, for example isInitialEvaluation.
         */
        private boolean initialEvaluation;
        /**
         * Object-typed fields accept any value, so readers must check the runtime type before
         * casting.
         */
        private Object reportBillId;
        private Object trainingBillId;
        private boolean toDiscount;
        private Object preScore;
        /**
         * An unset double reads as 0.0, so a missing score looks the same as a real zero.
         */
        private double currentScore;
        private Object currentRank;
        private Object baseCount;
        private Object currentAvg;
        private Object rankTime;
        private double parentScore;
        private double childScore;
        private Object childEvaluationDuration;
        private Object parentEvaluationDuration;
        private boolean parentEvaluated;
        private boolean childEvaluated;
        private boolean reportLocked;
        private boolean childReportGenerated;
        private boolean parentReportGenerated;
        private Object childStartTime;
        private Object childEndTime;
        private String parentStartTime;
        private String parentEndTime;
        private String createTime;
        private String updateTime;
        /**
         * Both counts default to 0 when never set.
         */
        private int friendHelpCount;
        private int friendHelpRequire;
    }

    @Data
    public static class DetailsBean {

        private String id;
        private String evaluationId;
        private String name;
        private String type;
        private String status;
        private String dimId;
        private String dimKey;
        private double score;
        private Object currentAvg;
        private Object baseCount;
        private Object rankTime;
        private Object itemTotalCount;
        private Object itemProcessedCount;
        private Object startTime;
        private Object endTime;
        private String createTime;
        private String updateTime;
        /**
         * Also null until assigned, like the top-level details list.
         */
        private List<EvaluationReportItemsBean> evaluationReportItems;


        /**
         * Static nested, so items can be created without an enclosing DetailsBean instance.
         */
        @Data
        public static class EvaluationReportItemsBean {

            private String id;
            private String type;
            private String dimKey;
            private String dimName;
            private String moduleId;
            private String moduleName;
            private String moduleDimKey;
            private double currentScore;
            private String itemScoreId;
            private String scoreLevel;
            private double topScore;
            private Object startTime;
            private Object endTime;
            private String copywriter;
            private String explaination;
            private String advice;
            private Object remark;
            private String dimExplanation;
            private String dimInfluence;
            private String dimLabels;
            private String dimCopywriter;
            private String dimAdvice;
            private String dimAdvantageExpand;
            private String scorePerformance;
            private String scorePerformanceLabels;
            private String adviceTrainings;
        }
    }
}
