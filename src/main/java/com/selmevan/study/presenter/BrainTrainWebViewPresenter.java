/*
 * Contract for saving a training record whose fields arrive in a map.
 */
package com.selmevan.study.presenter;

import java.util.Map;

/**
 * 脑力锻炼游戏页面
 *
 */
public interface BrainTrainWebViewPresenter {
    void saveTrainingRecord(Map<String,Object> map);
}
