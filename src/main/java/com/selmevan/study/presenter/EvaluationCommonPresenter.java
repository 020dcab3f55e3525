/*
 * Declares the operations an evaluation screen's presenter must offer: starting an evaluation
 * round and reading its details, checking whether an evaluation is allowed, listing sellable
 * courses, claiming coupons and sharing for them, and fetching results by a test id. Every method
 * returns void, so callers get no result back from the call itself.
 */
package com.selmevan.study.presenter;

public interface EvaluationCommonPresenter {
    // 开始新一轮天赋能力评测
    void beginChildSpecialEvalu(String childId, String evaluationId, String evaluationRecordId);

    // 获取天赋能力评测详情
    void getChildSpecialEvaluDetial(String childId, String evaluationRecordId, String type);

    // 获取可以购买的课程
    void courseSellList(String childId, String parentId);

    // 给家长领取京东的优惠券
    void createComplimentaryCouponsJD(String userId, String skuId);

    // 校验是否可以进行评测
    void isCanEvalu(String childId, String evaluationId);

    // 评测 分享并领取优惠券
    void shareAndGetEvaluationCoupons(String childId, String evaluationId);

    // 是否进行过普通评测
    void isCanCommonEvalu(String childId, String evaluationId);

    //通过pid 获取评测结果
    void getEvaluResultByParentId(String testId);
}
