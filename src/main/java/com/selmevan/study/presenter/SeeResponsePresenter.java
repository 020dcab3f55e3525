/*
 * Contract for saving one ChildEvaluationRequest for this task, either as a regular evaluation or
 * as a special evaluation.
 */
package com.selmevan.study.presenter;

import com.selmevan.study.bean.request.ChildEvaluationRequest;

public interface SeeResponsePresenter {

    //保存看要求《是否正确》做做的是否做过的

    void upAbiEvaluChildEvaluation(ChildEvaluationRequest childEvaluationRequest);

    void saveChildSpecialEvaluation(ChildEvaluationRequest childEvaluationRequest);


}
