/*
 * Declares one method receiving a SensorySysBean, the same signature as SensoryTrainOldView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.SensorySysBean;

/**
 * Describe:能力训练感统
 */
public interface SensoryTrainView {
    void getSenseTrain(SensorySysBean sensorySysBean);
}
