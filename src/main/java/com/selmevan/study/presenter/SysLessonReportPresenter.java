/*
 * Contract for saving a training record from a map and awarding points to a user for a given
 * source.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface SysLessonReportPresenter {

    //专门训练
    void saveTrainingRecord(Map<String, Object> params);
    void earnPoints(String userCode, String source, String sourceCode,String sourceName);
}
