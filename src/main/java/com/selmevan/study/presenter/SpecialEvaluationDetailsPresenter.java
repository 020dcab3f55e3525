/*
 * Contract for special evaluation details: starting a round and reading its details by child code,
 * code and batch code, listing reports by batch code, and sharing for coupons by order code.
 */
package com.selmevan.study.presenter;

public interface SpecialEvaluationDetailsPresenter {

    // 开始新一轮天赋能力评测
    void beginChildSpecialEvalu(String childCode, String code, String batchCode);
    // 获取天赋能力评测详情
    void getChildSpecialEvaluDetial(String childCode, String code, String batchCode);
    //陌生脸孔评测报告列表
    void listChildEvaluReport(String childCode, String batchCode);
    //陌生脸孔 分享并领取优惠券
    void shareAndGetEvaluationCoupons(String childCode, String orderCode);
}
