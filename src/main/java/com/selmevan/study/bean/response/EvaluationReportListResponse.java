/*
 * Holds one row of an evaluation report list as plain fields, with Lombok @Data generating
 * accessors, equals, hashCode and toString.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class EvaluationReportListResponse {

    private String evaluationId;
    private String childId;
    private String childName;
    private String childSex;
    private String childAge;
    private String childGrade;
    private double score;
    private String abilityCode;
    private String evaluationTime;
    private boolean parentEvaluated;
    private boolean childEvaluated;


}
