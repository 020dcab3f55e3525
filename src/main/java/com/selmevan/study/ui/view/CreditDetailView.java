/*
 * Pairs a callback taking a boolean, then a CreditDetailResponse, with a no-argument
 * stopRefreshUI.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.CreditDetailResponse;

public interface CreditDetailView {
    void getReceivedHistory(boolean isRefresh, CreditDetailResponse response);
    void stopRefreshUI();
}
