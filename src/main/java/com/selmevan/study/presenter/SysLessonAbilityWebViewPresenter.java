/*
 * Contract for loading ability config and saving a training record, each call taking a parameter
 * map.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface SysLessonAbilityWebViewPresenter {

    //专门训练
    void getSysAbilityConfig(Map<String, Object> params);
    void saveTrainingRecord(Map<String, Object> params);
}
