/*
 * Two callbacks receive a bill check response and a discount lookup response. Extending BaseView
 * adds showMsg.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.CheckBillResponse;
import com.selmevan.study.bean.response.SelectJDDiscountResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface SplashView extends BaseView {
    void checkUpAbiUserBill(CheckBillResponse checkBillResponse);
    void selectJDDiscount(SelectJDDiscountResponse selectJDDiscountResponse);
}
