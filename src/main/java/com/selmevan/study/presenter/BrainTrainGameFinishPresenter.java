/*
 * Contract for awarding points after a game and saving the training record from a map.
 */
package com.selmevan.study.presenter;

import java.util.Map;

/**
 * 脑力锻炼游戏结束
 */
public interface BrainTrainGameFinishPresenter {
    void earnPoints(String userId,String type, String dataId, String sonDataId);
    void saveTrainingRecord(Map<String, Object> map);
}
