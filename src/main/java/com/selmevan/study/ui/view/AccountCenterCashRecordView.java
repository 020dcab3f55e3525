/*
 * Declares two void callbacks: one takes a WithdrawRecordResponse, and stopRefreshUI takes no
 * argument.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.WithdrawRecordResponse;

public interface AccountCenterCashRecordView {
    void listWithdrawalRecord(WithdrawRecordResponse response);
    void stopRefreshUI();
}
