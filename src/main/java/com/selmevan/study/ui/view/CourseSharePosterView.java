/*
 * Extends BaseView. Four callbacks receive a raw String, and selectUpAbiSellDistributionFail takes
 * nothing, unlike its counterpart selectUpAbiSellDistribution.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.DistributionSellResponse;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface CourseSharePosterView extends BaseView {
    void getQrCode(String qr);
    void getAgentQrCode(String qr);
    void getSystemCourseQrCode(String qr);
    void getEvaluationQrCode(String qr);
    void selectUpAbiSellDistribution(DistributionSellResponse response);
    void selectUpAbiSellDistributionFail();
    /**
     * earnPoints uses the same EarnPointResponse signature found in several sibling interfaces.
     */
    void earnPoints(EarnPointResponse response);
}
