/*
 * Declares one callback receiving a List of EvaluationReportListResponse, matching the
 * listChildEvaluReport signature in ComprehensiveEvaluationView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.EvaluationReportListResponse;

import java.util.List;

public interface ComprehensiveEvaluationFragmentView {
    void listChildEvaluReport(List<EvaluationReportListResponse> responseList);
}
