/*
 * Contract for fetching a child's recent evaluations by child id.
 */
package com.selmevan.study.presenter;

public interface EvaReportPresenter {
    /**
     * 测评报告最近3次请求
     * @param childId
     */
    void getAllEvalu(String childId);
}
