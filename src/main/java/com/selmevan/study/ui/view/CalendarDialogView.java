/*
 * Declares one callback receiving a List of SysTrainRecordResponse, which may be empty.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.SysTrainRecordResponse;

import java.util.List;

public interface CalendarDialogView {
    void getTrainingRecord(List<SysTrainRecordResponse> responseList);
}
