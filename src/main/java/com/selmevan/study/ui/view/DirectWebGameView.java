/*
 * Declares four callbacks: getGameUrl receives a Map of String to String rather than a response
 * bean, and the other three take single response objects.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.LiveTrainingPlanBean;
import com.selmevan.study.bean.response.SaveGameDataBean;
import com.selmevan.study.bean.response.UploadFileResponse;

import java.util.Map;

public interface DirectWebGameView {
    /**
     * Values are looked up by String key, and Map.get returns null for a key that is absent.
     */
    void getGameUrl(Map<String,String> basUrl);
    void uploadFileBase64(UploadFileResponse response);
    void saveTrainingRecordResult(SaveGameDataBean response);
    void createLiveTrainingPlan(LiveTrainingPlanBean response);
}
