/*
 * Receives an earned-points response and an untyped training record save result.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.EarnPointResponse;

public interface SysLessonReportView {
    void earnPoints(EarnPointResponse data);

    void saveTrainingRecord(Object data);
}
