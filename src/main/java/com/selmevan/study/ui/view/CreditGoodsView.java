/*
 * Declares a callback taking a boolean and a CreditGoodsResponse, plus stopRefreshUI. CreditView
 * declares both identically.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.CreditGoodsResponse;

public interface CreditGoodsView {
    void getCreditGoods(boolean isRefresh, CreditGoodsResponse response);
    void stopRefreshUI();
}
