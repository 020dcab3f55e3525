/*
 * Contract with one call that loads a single order's details by order code.
 */
package com.selmevan.study.presenter;

public interface OrderDetailsPresenter {

    //订单详情
    void getOrderDetails(String orderCode);
}
