/*
 * Plain data holder for a save-record response: per-user current, last, best and average figures,
 * counters and a list of record entries, all kept as strings with no parsing or checks, so any
 * format rules lie with the code that fills them.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, the list
 * included.
 */
@Data
public class ShulteSaveRecordResponse {

    private String userId;
    private String userName;
    private String currentScore;
    private String currentAnswerCost;
    private String lastScore;
    private String lastAnswerCost;
    private String bestScore;
    private String bestAnswerCost;
    private String bestWrongCnt;
    private String avgScore;
    private String avgAnswerCost;
    private String avgWrongCnt;
    private String rankNo;
    private String playCnt;
    private String limitPlayCnt;
    /**
     * Has no initial value, so it stays null until set.
     */
    private List<TrainingRecordListBean> trainingRecordList;

    /**
     * Static nested, so entries are built without an outer instance.
     */
    @Data
    public static class TrainingRecordListBean {

        private String id;
        private String userId;
        private String pkTrainingItemId;
        private String libPkItemId;
        private String libPkItemDetailId;
        private String itemKey;
        private String itemRule;
        private String libResourceId;
        private String rightCnt;
        private String wrongCnt;
        private String answerCost;
        private String score;
        /**
         * These other-prefixed fields mirror the entry's own count, cost, score and time fields.
         */
        private String otherId;
        private String otherType;
        private String otherRightCnt;
        private String otherWrongCnt;
        private String otherAnswerCost;
        private String otherScore;
        private String won;
        private String recordTime;
        private String otherRecordTime;
        private String createTime;
        private String updateTime;
    }
}
