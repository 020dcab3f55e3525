/*
 * Data holder for an evaluation report response: child details, score, timing, ranking and page
 * image URLs. Lombok @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

@Data
public class SpecEvaluationReportResponse {
    //测评id
    private String evaluationId;
    private String childId;
    private String childName;
    private String childSex;
    private String childAge;
    private String childGrade;
    /**
     * Numeric-looking values such as score, ranking and time are kept as strings.
     */
    private String score;
    private String abilityCode;
    private String consumeTime;
    private String evaluationTime;
    private String evaluChildrenNum;
    private String ranking;
    private String standardRanking;
    /**
     * A list, so it can hold several page URLs.
     */
    private List<String> showPageUrl;
    private String backgroupPicUrl;
    private String titlePicUrl;
    private String levelDescr;
}
