/*
 * Lombok data holder with three identifier strings, all null until set.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class ChildEvaluationDetailsRequest {
    private String childId;
    private String parentId;
    private String firstGameId;
}
