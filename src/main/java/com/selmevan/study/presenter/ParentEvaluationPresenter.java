/*
 * Contract with one call that begins an evaluation round for a child and an evaluation id.
 */
package com.selmevan.study.presenter;

public interface ParentEvaluationPresenter {
    // 开始新一轮天赋能力评测
    void beginEvalu(String childId, String evaluationId);
}
