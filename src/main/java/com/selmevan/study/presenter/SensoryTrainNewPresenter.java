package com.selmevan.study.presenter;

import java.util.Map;

/**
 * Describe:感统训练
 */
public interface SensoryTrainNewPresenter {
   //感统训练
    void sensoryTrain(Map<String, Object> params);
}
