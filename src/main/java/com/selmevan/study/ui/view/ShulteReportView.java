/*
 * Single callback that hands the response from saving a Shulte training record to the implementer,
 * plus showMsg from BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.ShulteSaveRecordResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface ShulteReportView extends BaseView {
    /**
     * 报告
     */
    void saveGamePkTrainingRecord(ShulteSaveRecordResponse dataBeans);

}
