/*
 * Contract for loading parent questions by batch code and saving the answers as one
 * SpecialParentEvaluationRequest.
 */
package com.selmevan.study.presenter;

import com.selmevan.study.bean.request.SpecialParentEvaluationRequest;

public interface SpecialParentEvaluationTopicPresenter {
    // 获取专项评测家长题目
    void getSpecialEvaluSubject(String batchCode);
    // 保存专项评测家长题目
    void saveSpecialSubjectEvalu(SpecialParentEvaluationRequest request);
}
