/*
 * Contract for the new evaluation tab. It repeats several EvaluationCommonPresenter calls: the
 * regular-evaluation check, sellable courses, sharing for coupons, the coupon claim and results by
 * parent id. Its coupon claim takes the order code first.
 */
package com.selmevan.study.presenter;

public interface NewEvaluationFragmentPresenter {
    // 判断是否有普通评测
    void isCanCommonEvalu(String childCode, String orderCode);

    // 获取可以购买的课程
    void courseSellList(String userCode, String childCode);

    // 评测 分享并领取优惠券
    void shareAndGetEvaluationCoupons(String userCode, String childCode);

    //给家长领取京东的优惠券
    void createComplimentaryCouponsJD(String orderCode, String userCode);

    //通过parentId 获取评测结果
    void getEvaluResultByParentId(String parentId);
}
