/*
 * Contract for loading a daily training report and for loading records from a map.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface TrainReportRecordPresenter {

    /**
     * Takes type, position, month and dayOfMonth as four separate ints instead of a date object.
     */
    void getTrainDailyReport(int type, int position, int month, int dayOfMonth);

    //获取记录
    void getExpericeRecord(Map<String, Object> params);
}
