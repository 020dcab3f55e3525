/*
 * Carries two boolean flags, both false until set.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class ParentEvaluationResponse {

    private boolean parentEvaluated;
    private boolean childEvaluated;
}
