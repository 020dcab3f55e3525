/*
 * Declares two void callbacks, taking a CashUserInfoResponse and a CheckWithdrawalResponse
 * respectively. It does not extend BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.CashUserInfoResponse;
import com.selmevan.study.bean.response.CheckWithdrawalResponse;

public interface AgentCenterCashFragmentView {
    void getWithdrawInfo(CashUserInfoResponse response);
    void checkUpAbiWithdrawalRecord(CheckWithdrawalResponse response);
}
