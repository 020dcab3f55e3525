/*
 * Declares methods receiving a parent evaluation id, a status looked up by evaluation id, and the
 * topic subject list.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.ParentEvaluationResponse;
import com.selmevan.study.bean.response.ParentEvaluationTopicResponse;
import com.selmevan.study.ui.view.base.BaseView;

import java.util.List;

public interface ParentEvaluationTopicView extends BaseView {
    /**
     * The id is a boxed Long, so it can be null.
     */
    void upAbiEvaluParentEvaluation(Long data);
    void getStatusByEvaluId(ParentEvaluationResponse data);
    void getParentEvaluSubject(List<ParentEvaluationTopicResponse> data);
}
