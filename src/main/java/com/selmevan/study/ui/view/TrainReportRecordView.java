/*
 * Delivers a daily training report and an experience record through separate callbacks, plus
 * showMsg inherited from BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.ExpRecordBean;
import com.selmevan.study.bean.response.TrainReportRecordBean;
import com.selmevan.study.ui.view.base.BaseView;

public interface TrainReportRecordView extends BaseView {
    void getTrainDailyReport(TrainReportRecordBean data);

    void getExpericeRecord(ExpRecordBean data);
}
