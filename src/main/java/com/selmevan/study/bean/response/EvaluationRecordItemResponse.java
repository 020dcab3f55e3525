/*
 * Reports which ability codes are still unfinished and whether the parent and child evaluations
 * are done.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

@Data
public class EvaluationRecordItemResponse {

    private List<String> unfinishAbilityCodeList;
    private boolean parentEvaluated;
    private boolean childEvaluated;
}
