/*
 * Declares methods receiving a list of sensory training beans and the course sale listing;
 * SensoryTrainFreeOldView takes one SensorySysBean instead.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.SensoryTrainBean;

import java.util.List;

public interface SensoryTrainFreeView  {
    void getSenseTrainFree(List<SensoryTrainBean> sensoryTrainBeans);
    void courseSellList(LessonPackageResponse baseResponse);
}
