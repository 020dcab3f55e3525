/*
 * Declares one method receiving the sensory training bean list, same as SensoryTrainNewView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.SensoryTrainBean;

import java.util.List;

public interface SensoryUploadView {
    void sensoryTrain(List<SensoryTrainBean> sensoryTrainBeans);
}
