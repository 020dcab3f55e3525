/*
 * Pairs a callback taking a boolean, then a CreditRecordResponse, with a no-argument
 * stopRefreshUI.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.CreditRecordResponse;

public interface CreditRecordView {
    void getCreditExchangeDetail(boolean isRefresh, CreditRecordResponse response);
    void stopRefreshUI();
}
