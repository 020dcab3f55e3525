/*
 * Contract with one call that starts an evaluation for a child id and an evaluation id.
 */
package com.selmevan.study.presenter;

public interface ParentEvaluationDetailsPresemter {
   // 开始评测
    void beginEvalu(String childId, String evaluationId);
}
