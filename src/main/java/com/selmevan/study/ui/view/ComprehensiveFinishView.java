/*
 * Declares one void callback receiving a ParentEvaluationResponse, without extending BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.ParentEvaluationResponse;

public interface ComprehensiveFinishView {
    void getStatusByEvaluId(ParentEvaluationResponse response);
}
