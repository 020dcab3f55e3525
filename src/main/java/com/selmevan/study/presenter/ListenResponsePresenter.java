/*
 * Contract for the listen-response task: saving a ChildEvaluationRequest as either a regular or a
 * special evaluation, with the isDIYListenResponse flag passed through in both cases, and loading
 * class resources by int type.
 */
package com.selmevan.study.presenter;

import com.selmevan.study.bean.request.ChildEvaluationRequest;

public interface ListenResponsePresenter {
    //保存听要求《是否正确》做做的是否做过的
    void upAbiEvaluChildEvaluation(ChildEvaluationRequest childEvaluationRequest, boolean isDIYListenResponse);

    void saveChildSpecialEvaluation(ChildEvaluationRequest childEvaluationRequest, boolean isDIYListenResponse);

    void getClassResources(int type);
}
