/*
 * Declares the single method through which an implementer receives the list of child evaluation
 * reports.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.EvaluationReportListResponse;

import java.util.List;

public interface EvaluationReportView {
    void listChildEvaluReport(List<EvaluationReportListResponse> data);
}
