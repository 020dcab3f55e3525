/*
 * Contract for saving one ChildEvaluationRequest, either as a regular child evaluation or as a
 * special evaluation.
 */
package com.selmevan.study.presenter;

import com.selmevan.study.bean.request.ChildEvaluationRequest;

public interface NumberSquarePresenter {

    //保存数字方格计算
    void upAbiEvaluChildEvaluation(ChildEvaluationRequest childEvaluationRequest);

    void saveChildSpecialEvaluation(ChildEvaluationRequest childEvaluationRequest);


}
