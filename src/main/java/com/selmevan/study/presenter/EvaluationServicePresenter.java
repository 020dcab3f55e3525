/*
 * Contract for claiming a coupon, listing sellable courses, and sharing to get coupons. The coupon
 * claim takes the order code before the user code, unlike the same-named method in
 * EvaluationCommonPresenter.
 */
package com.selmevan.study.presenter;

public interface EvaluationServicePresenter {

    //给家长领取京东的优惠券
    void createComplimentaryCouponsJD(String orderCode, String userCode);
    // 获取可以购买的课程
    void courseSellList(String userCode, String childCode);
    // 评测 分享并领取优惠券
    void shareAndGetEvaluationCoupons(String userCode, String childCode);

}
