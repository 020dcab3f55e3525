/*
 * Contract for a web game: save results from a map, upload a Base64 file with its suffix, get the
 * game URL, and create a training plan.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface DirectWebGamePresenter {
    void saveTrainingRecordResult(Map<String,Object> map);
    void uploadFileBase64(String file,String fileSuffix);
    void getGameUrl();
    void createLiveTrainingPlan(Map<String,Object> map);
}
