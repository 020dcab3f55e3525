/*
 * Declares one void callback receiving a BalanceResponse, and inherits no BaseView methods.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.BalanceResponse;

public interface BalanceView {
    void accountRecords(BalanceResponse response);
}
