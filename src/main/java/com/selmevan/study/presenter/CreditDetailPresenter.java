/*
 * Contract for loading received history for an event id, with a change flag.
 */
package com.selmevan.study.presenter;

/**
 * 兑换积分Fragement
 *
 */
public interface CreditDetailPresenter {
    void getReceivedHistory(boolean needchange ,String eventId); //获取交易历史
}
