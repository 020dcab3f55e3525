/*
 * Single callback that receives the training tab data.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.TrainTabBean;

public interface TrainingView {
    void getTrainingTab(TrainTabBean trainTabBean);
}
