/*
 * Extends BaseView. getQrCode, selectUpAbiSellDistribution and its no-argument Fail counterpart
 * match the same methods in CourseSharePosterView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.CheckBillResponse;
import com.selmevan.study.bean.response.DistributionSellResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface DistributionView extends BaseView {
    void getQrCode(String qr);
    void selectUpAbiSellDistribution(DistributionSellResponse response);
    void selectUpAbiSellDistributionFail();
    void checkUpAbiUserBill(CheckBillResponse response);
}
