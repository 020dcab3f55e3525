/*
 * Contract for an evaluation: load resources by numeric type, save the start request, then save
 * results when it ends.
 */
package com.selmevan.study.presenter;

import com.selmevan.study.bean.request.ChildEvaluationRequest;

public interface EarCongmumingPresenter {
    void getResources(int resource_type);

    //测评开始
    void saveChildSpecialEvaluation(ChildEvaluationRequest mRequest);

    //测评结束，存测评结果
    void upAbiEvaluChildEvaluation(ChildEvaluationRequest mRequest);

}
