/*
 * Receives ability game configuration as a list, and the result of saving a training record as an
 * untyped Object.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.AbilityGameDataBean;

import java.util.List;

public interface SysLessonAbilityWebView {
    void getSysAbilityConfig(List<AbilityGameDataBean> dataBeans);

    void saveTrainingRecord(Object data);
}
