/*
 * Declares one method receiving the coupon list, and extends BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.CouponResponse;
import com.selmevan.study.ui.view.base.BaseView;

import java.util.List;

/**
 * Describe:选择优惠购买界面
 */

public interface PaySelectCouponView extends BaseView {
    /**
     * Identical to the signature in MeView.
     */
    void calculationPreferentialList(List<CouponResponse> mCouponResponses);
}
