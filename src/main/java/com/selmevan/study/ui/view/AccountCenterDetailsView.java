/*
 * Extends BaseView, adding one void callback that accepts an IncomeResponse and returns nothing.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.IncomeResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface AccountCenterDetailsView extends BaseView {
    void getAccountProfit(IncomeResponse response);
}
