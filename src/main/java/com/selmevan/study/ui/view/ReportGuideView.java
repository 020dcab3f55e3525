/*
 * Declares methods receiving guide display data typed only as Object and an experience record
 * bean.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.ExpRecordBean;

/**
 * Describe:能力训练营、报告指导页面（引导页面）
 */
public interface ReportGuideView {

    void getReportGuideShow(Object data);
    void getExpericeRecord(ExpRecordBean expRecordBean);
}
