/*
 * Declares one callback receiving a BeginChildEvaluResponse. It does not extend BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.BeginChildEvaluResponse;

public interface ChildEvaluationDetailView {
    void beginChildEvalu(BeginChildEvaluResponse response);
}
