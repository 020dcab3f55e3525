package com.selmevan.study.presenter;

/**
 * listChildEvaluReport and courseSellList both take childId then accountId. The coupon and share
 * calls take parentId where ChildEvaluationReportPresenter passes userId.
 */
public interface ComprehensiveEvaluationPresenter {

    /**
     * 学员端上方 对应
     * @param childId
     * @param accountId
     */
    void listChildEvaluReport(String childId, String accountId);


    /**
     * 从立即支付按钮进的调这个  获取赠送的优惠券
     * @param parentId
     * @param sellId
     */
    void createComplimentaryCouponsJD(String parentId, String sellId);

    /**
     * 家长端下面课程跳转至详情走此接口
     * @param childId
     * @param accountId
     */
    void courseSellList(String childId, String accountId);

    /**
     * 调用分享
     * @param parentId
     * @param status
     */
    void shareAndGetEvaluationCoupons(String parentId, String status);

    /**
     * 学员端首页微信图标调用
      * @param childId
     * @param evaluId
     */
    void isCanEvalu(String childId, String evaluId);

    /**
     * 活动页广告图数据请求
     * @param resource_type
     */
    void getActivityBanner(String resource_type);

}
