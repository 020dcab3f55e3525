/*
 * Contract for saving a training record from a map and loading training by an int position.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface SensoryDialogOldPresenter {

    //存储专门游戏训练
    void saveTrainingRecord(Map<String, Object> parmas);

    void getSenseTrainSys(int position);
}
