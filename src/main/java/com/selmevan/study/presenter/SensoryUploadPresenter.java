/*
 * Contract with one call that uploads a training record built as a String-to-Object map.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface SensoryUploadPresenter {

    //存储训练记录
    void sensoryTrain(Map<String, Object> params);
}
