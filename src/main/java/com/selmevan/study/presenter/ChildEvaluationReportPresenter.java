package com.selmevan.study.presenter;

import com.selmevan.study.bean.response.PreferentialPriceResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 * sellId and payType are BigDecimal while childId and evaluId are strings, and getEvaluationReport
 * takes childId as a Long, so conversions happen at the call site. Per the comments, WeChat goes
 * through createUpAbiUserBill and the Alipay result through payUpAbiUserBillCallBack.
 * selectUpAbiSellForReport takes sys or exp.
 */
public interface ChildEvaluationReportPresenter {
    /**
     * 计算优惠券接口
     * @param userId
     * @param courseId
     */
    void courseSellList(String userId, String courseId);
    /**
     * 点击立即支付走这个
     * @param parentId
     * @param sellId
     * @param userBillMoney
     * @param userBillNow
     * @param userDiscountNow
     * @param payType
     * @param data
     * @param orderNo
     * @param childId
     * @param evaluId
     * @param idList
     */
    void createUpAbiUserBill(String parentId, BigDecimal sellId, BigDecimal userBillMoney, String userBillNow, String userDiscountNow,
                             BigDecimal payType, String data, String orderNo, String childId, String evaluId,
                             List<PreferentialPriceResponse.UserDiscountIdListBean> idList);


    /**
     * 微信会走上面那个  这个是支付宝返回时候调用
     * @param result
     * @param payType
     * @param billNo
     */
    void payUpAbiUserBillCallBack(String result, String payType, String billNo);


    /**
     * 跳转至二维码支付页面，存分享状态
     * @param userId
     */
    void payUpAbiUserBill(String userId);

    /**
     * 获取赠送的优惠券
     * @param userId
     * @param couponId
     */
    void createComplimentaryCouponsJD(String userId, String couponId);

    /**
     * 调用分享
     * @param userId
     * @param status
     */
    void shareAndGetEvaluationCoupons(String userId, String status);

    /**
     * 获取薄弱能力
     * @param parentId
     * @param childId
     * @param evaluId
     */
    void getWeakCognition(String parentId, String childId, String evaluId);

    /**
     * 获取测评报告
     * @param childId
     * @param accountId
     * @param needAddMeContact
     */
    void getEvaluationReport(Long childId, String accountId, boolean needAddMeContact);


    /**
     * 定制专业指导列表
     * @param courseType 课程类型  sys为普通  exp为特训
     */
    void selectUpAbiSellForReport(String courseType);


    /**
     * 判断是否抽取特训
     * @param parentId
     * @param childId
     */
    void isCanCommonEvalu(String parentId, String childId);

    void earnPoints(String parentId, String instanceCode, String productCode, String sellId);
}
