/*
 * Contract with one call that fetches an evaluation report by batch id and child id. Because
 * batchId is a boxed Long, it can be null.
 */
package com.selmevan.study.presenter;

public interface EvaluationResultsPresenter {

    void getEvaluationReport(Long batchId,String childId);
}
