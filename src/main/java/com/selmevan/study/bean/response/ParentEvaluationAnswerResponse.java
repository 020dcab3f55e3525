/*
 * Holds one answer option as a response object; Lombok's @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class ParentEvaluationAnswerResponse {

    private String id;
    private String answerId;
    private String itemId;
    private String taskId;
    private String dimCode;
    private String answerNo;
    private String content;
    /**
     * A primitive double, so it reads 0.0 until set, never null.
     */
    private double score;
    private String sort;
    private String createTime;
    private String updateTime;
    private boolean valid;
}
