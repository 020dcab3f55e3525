/*
 * Declares two calls: a base64 upload with a file type, and a training-record save that takes a
 * map.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface WebGameOfflinePresenter {

    void uploadFileBase64(String base64, String fileType);

    void saveTrainingRecordResult(Map<String, Object> requestMap);
}
