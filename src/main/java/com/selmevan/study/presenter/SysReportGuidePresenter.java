/*
 * Contract for loading whether the report guide shows, by int type and state, and for loading
 * records from a map.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface SysReportGuidePresenter {

    //展示引导
    void getReportGuideShow(int type ,int state);
    //训练记录
    void getExpericeRecord(Map<String, Object> params);
}
