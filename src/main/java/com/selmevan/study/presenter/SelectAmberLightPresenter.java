/*
 * Contract for saving one ChildEvaluationRequest through three calls: the regular child evaluation
 * save, addParentEvaluChild, and the special evaluation save.
 */
package com.selmevan.study.presenter;

import com.selmevan.study.bean.request.ChildEvaluationRequest;

public interface SelectAmberLightPresenter {

    //保存红灯红

    void upAbiEvaluChildEvaluation(ChildEvaluationRequest childEvaluationRequest);

    void addParentEvaluChild(ChildEvaluationRequest childEvaluationRequest);

    void saveChildSpecialEvaluation(ChildEvaluationRequest childEvaluationRequest);

}
