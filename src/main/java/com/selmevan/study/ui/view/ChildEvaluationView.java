/*
 * beginChildEvalu takes a response object, while beginParentEvaluChild takes a plain List of
 * Strings that may be empty.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.BeginChildEvaluResponse;

import java.util.List;

public interface ChildEvaluationView {
    void beginChildEvalu(BeginChildEvaluResponse response);
    void beginParentEvaluChild(List<String> stringList);
}
