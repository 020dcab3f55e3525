/*
 * Declares two methods for receiving evaluation records: the full record list, and one record
 * item's status and result.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.EvaluationRecordItemResponse;
import com.selmevan.study.bean.response.EvaluationRecordResponse;

import java.util.List;

public interface EvaluationRecordView {
    void evaluationRecordResponse(List<EvaluationRecordResponse> data);
    void getEvaluStatusAndResult(EvaluationRecordItemResponse recordItemResponse);
}
