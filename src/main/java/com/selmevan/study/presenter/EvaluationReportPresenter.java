/*
 * Contract with one call that lists a child's reports for a given evaluation id.
 */
package com.selmevan.study.presenter;

public interface EvaluationReportPresenter {
    //获取天赋测评系统评测
    void listChildEvaluReport(String childId,String evaluationId);
}
