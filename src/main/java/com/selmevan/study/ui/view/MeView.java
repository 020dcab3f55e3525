/*
 * Declares methods receiving the coupon list, message center data, an account value, the child
 * list and parent management data.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.ChildInfoResponse;
import com.selmevan.study.bean.response.CouponResponse;
import com.selmevan.study.bean.response.MessageCenterResponse;
import com.selmevan.study.bean.response.ParentManageResponse;

import java.util.List;

public interface MeView {
    void calculationPreferentialList(List<CouponResponse> couponResponses);
    void getMessage(MessageCenterResponse messageCenterResponse);
    /**
     * The value arrives as a String, so any parsing or formatting is left to the implementer.
     */
    void getAccountValue(String value);
    void upAbiEvaluChildList(List<ChildInfoResponse.ResultBean> childInfoResponses);
    void selectUpParentManage(ParentManageResponse parentManageResponse);
}
