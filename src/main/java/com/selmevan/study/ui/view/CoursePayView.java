/*
 * Extends BaseView with five void callbacks: two receive lists and three receive single response
 * objects.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.AddressListResponse;
import com.selmevan.study.bean.response.CouponResponse;
import com.selmevan.study.bean.response.CourseDetailsResponse;
import com.selmevan.study.bean.response.CreateOrderResponse;
import com.selmevan.study.bean.response.SendPayResponse;
import com.selmevan.study.ui.view.base.BaseView;

import java.util.List;

public interface CoursePayView  extends BaseView {
    /**
     * upParentExpreAddressList shares its signature with CreditDialogView, and the list may be
     * empty.
     */
    void upParentExpreAddressList(List<AddressListResponse> responseList);
    void courseSellDetail(CourseDetailsResponse response);
    void calculationPreferentialList(List<CouponResponse> responseList);
    /**
     * createUpAbiUserBill and payUpAbiUserBill take CreateOrderResponse and SendPayResponse, the
     * same signatures ChildEvaluationReportView declares.
     */
    void createUpAbiUserBill(CreateOrderResponse response);
    void payUpAbiUserBill(SendPayResponse response);
}
