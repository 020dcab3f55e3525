/*
 * Contract for the parent questionnaire: loading its subjects and its status by evaluation id, and
 * submitting the answers as ParentEvaluationTopicRequest.ListBean items together with user, record
 * and schult codes.
 */
package com.selmevan.study.presenter;

import com.selmevan.study.bean.request.ParentEvaluationTopicRequest;

import java.util.List;

public interface ParentEvaluationTopicPresenter {
    // 获取家长评测题目
    void getParentEvaluSubject(String evaluationId);

    // 获取评测状态
    void getStatusByEvaluId(String evaluationId);

    // 提交家长评测题目
    void upAbiEvaluParentEvaluation(String userCode, String code, String schultCode, List<ParentEvaluationTopicRequest.ListBean> answerList);
}
