/*
 * Declares one method receiving a SensorySysBean; SensoryTrainView has the identical signature.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.SensorySysBean;

/**
 * Describe: 能力训练感统
 */
public interface SensoryTrainOldView {
    void getSenseTrain(SensorySysBean sensorySysBean);
}
