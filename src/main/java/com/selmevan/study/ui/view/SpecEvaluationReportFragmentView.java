/*
 * Four independent callbacks, each delivering one result to the implementer: a special evaluation
 * report, a course sale package, a training state, and a list of evaluation report entries. It
 * does not extend BaseView, so it has no showMsg.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.EvaluationReportListResponse;
import com.selmevan.study.bean.response.SpecEvaluationReportResponse;
import com.selmevan.study.bean.response.TrainingStateResponse;

import java.util.List;

public interface SpecEvaluationReportFragmentView {
    void getChildSpecialEvaluReport(SpecEvaluationReportResponse specEvaluationReportResponse);

    void courseSellList(LessonPackageResponse courseSellListResponse);
    void getWeakCognition(TrainingStateResponse trainingStateResponse);
    void listChildEvaluReport(List<EvaluationReportListResponse> evaluationReportListResponses);
}
