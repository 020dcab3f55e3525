/*
 * Declares one method receiving the sensory training bean list; SensoryUploadView declares the
 * same one.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.SensoryTrainBean;

import java.util.List;

public interface SensoryTrainNewView{
    void sensoryTrain(List<SensoryTrainBean> sensoryTrainBeans);
}
