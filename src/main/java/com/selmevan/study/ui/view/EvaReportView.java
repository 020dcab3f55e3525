/*
 * Declares one callback receiving a List of EvaluationRecordResponse, which may be empty.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.EvaluationRecordResponse;

import java.util.List;

public interface EvaReportView {
    void getAllEvalu(List<EvaluationRecordResponse> response);
}
