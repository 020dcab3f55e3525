/*
 * Delivers the list of parent evaluation topics and the response to saving the answers, each
 * through its own callback. showMsg comes from BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.ParentEvaluationResponse;
import com.selmevan.study.bean.response.ParentEvaluationTopicResponse;
import com.selmevan.study.ui.view.base.BaseView;

import java.util.List;

public interface SpecialParentEvaluationTopicView extends BaseView {
    void saveSpecialSubjectEvalu(ParentEvaluationResponse parentEvaluationResponse);

    void getSpecialEvaluSubject(List<ParentEvaluationTopicResponse> response);
}
