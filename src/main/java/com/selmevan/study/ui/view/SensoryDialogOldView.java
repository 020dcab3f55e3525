/*
 * Declares methods receiving a sensory system bean and a save result typed only as Object.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.SensorySysBean;

public interface SensoryDialogOldView {
    void getSenseTrainSys(  SensorySysBean sensorySysBeans);
    void saveTrainingRecord(Object recordBeans);
}
