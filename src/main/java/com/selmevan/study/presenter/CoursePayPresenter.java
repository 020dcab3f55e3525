/*
 * Contract for the course payment flow: create a bill from a request, pay a bill by its number,
 * and look up details, addresses, protocol and coupons.
 */
package com.selmevan.study.presenter;

import com.selmevan.study.bean.request.CoursePayRequest;

import java.util.Map;

/**
 * 课程支付
 */
public interface CoursePayPresenter {

    void createUpAbiUserBill(CoursePayRequest coursePayRequest);
    void payUpAbiUserBill(String billNo);
    void courseSellDetail(String courseType,String userId);

    void upParentExpreAddressList(String userId);

    void addProtocol(Map<String,String> map);
    void calculationPreferentialList(String useId,String itemId,String minBlance,String skuItemId,String ShareMoney);
}
