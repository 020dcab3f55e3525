/*
 * Contract for the special evaluation report screen: fetching the report, starting and reading a
 * special round, finding weak areas, listing courses and sharing for coupons. Most calls take a
 * child id, an evaluation code and a third id. The report call takes a String-to-Object map, so
 * its keys are not fixed by the type.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface EvaluationSpecReportPresenter{
    //获取测评系统评测报告
    void getChildSpecialEvaluReport(Map<String, Object> params);
    // 获取可以购买的课程
    void courseSellList(String userCode, String childCode);
    // 开始新一轮专项评测
    void beginChildSpecialEvalu(String childId, String evaluationCode, String otherId);

    // 获取专项评测详情
    void getChildSpecialEvaluDetial(String childId, String evaluationCode, String otherId);
    // 判断弱项
    void getWeakCognition(String childId, String evaluationCode, String otherId);
    // 评测 分享并领取优惠券
    void shareAndGetEvaluationCoupons(String childId, String evaluationcode);
}
