/*
 * Data holder for an evaluation-start response; Lombok @Data generates accessors, with
 * isStartFlag-style getters for the booleans.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

@Data
public class SpecialBeginEvaluationResponse {
    private boolean startFlag;
    private boolean simpleEvaluFinishFlag;
    private List<String> gameStartIdList;
    private String abilityCode;
}
