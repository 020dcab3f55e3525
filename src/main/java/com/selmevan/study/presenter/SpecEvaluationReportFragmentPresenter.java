/*
 * Contract for the special evaluation report tab: listing reports, fetching a report from a map,
 * finding weak areas and listing courses. Here courseSellList takes an evaluation id as its second
 * argument, not a parent or user code.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface SpecEvaluationReportFragmentPresenter {
    //获取天赋测评系统评测
    void listChildEvaluReport(String childId,String evaluationId);

    void getChildSpecialEvaluReport(Map<String, Object> map);

    void getWeakCognition(String childId, String evaluationId,String evaluationRecordId);

    // 获取可以购买的课程
    void courseSellList(String childId, String evaluationId);
}
