/*
 * Groups four string fields; Lombok @Data generates their getters, setters, equals and toString.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class SpecialEvaluationDetailsRequest {
    private String abilityCode;
    private String childId;
    private String parentId;
    private String type;
}
