/*
 * Contract for listing a child's evaluation reports by course id and child id.
 */
package com.selmevan.study.presenter;

public interface ComprehensiveEvaluationFragmentPresenter {

    void listChildEvaluReport(String courseId,String ChildId);
}
