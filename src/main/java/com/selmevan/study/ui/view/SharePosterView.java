/*
 * Declares methods receiving a QR code String, the distribution sell result or its no-argument
 * failure signal, and earned points; extends BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.DistributionSellResponse;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface SharePosterView extends BaseView {
    void getQrCode(String data);
    /**
     * Failure carries no argument, so no cause reaches the implementer.
     */
    void selectUpAbiSellDistributionFail();
    void selectUpAbiSellDistribution(DistributionSellResponse mDistributionSellResponse) ;
    void earnPoints(EarnPointResponse mEarnPointResponse);
}
