/*
 * Declares four callbacks without extending BaseView: one list, one raw String, one
 * boolean-plus-response pair, and a no-argument stopRefreshUI.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.CreditGoodsResponse;
import com.selmevan.study.bean.response.CreditRuleResponse;

import java.util.List;

public interface CreditView {
    /**
     * The List of CreditRuleResponse may be empty, and implementations must handle that.
     */
    void getIntegralExchange(List<CreditRuleResponse> creditRuleResponseList);
    void getAccountValue(String response);
    void getCreditGoods(boolean isRefresh, CreditGoodsResponse response);
    void stopRefreshUI();
}
