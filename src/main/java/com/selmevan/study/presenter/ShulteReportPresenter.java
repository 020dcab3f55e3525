/*
 * Contract with one call that saves a PK training record from a map.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface ShulteReportPresenter {

    //保存PK训练记录
    void saveGamePkTrainingRecord(Map<String, Object> parmas);
}
