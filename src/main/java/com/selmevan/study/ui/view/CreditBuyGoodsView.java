/*
 * Declares one callback receiving a CreditGoodsDetailResponse. CreditDialogView declares the
 * identical method.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.CreditGoodsDetailResponse;

public interface CreditBuyGoodsView {
    void getCreditGoodsDetail(CreditGoodsDetailResponse response);
}
