/*
 * Contract for the goods list, account value and integral exchange data.
 */
package com.selmevan.study.presenter;

/**
 * 兑换积分
 */
public interface CreditPresenter {
    void getCreditGoods(boolean needchange);
    void getAccountValue(String parentId,String eventId);
    void getIntegralExchange();
}
