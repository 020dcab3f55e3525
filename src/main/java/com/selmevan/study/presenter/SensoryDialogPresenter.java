/*
 * Contract with one call that saves a training record from a key-value map.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface SensoryDialogPresenter {

    //存储专门游戏训练
    void saveTrainingRecord(Map<String, Object> parmas);
}
