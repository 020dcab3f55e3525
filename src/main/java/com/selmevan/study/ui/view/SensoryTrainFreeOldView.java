/*
 * Declares methods receiving one sensory system bean and the course sale listing.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.SensorySysBean;

/**
 * Describe:新手教程
 */
public interface SensoryTrainFreeOldView {
    /**
     * SensoryTrainFreeView receives a list of SensoryTrainBean here instead.
     */
    void getSenseTrainFree(SensorySysBean sensorySysBeans);
    void courseSellList(LessonPackageResponse baseResponse);
}
