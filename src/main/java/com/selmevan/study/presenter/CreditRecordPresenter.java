/*
 * Contract for loading exchange history for an event, with a change flag.
 */
package com.selmevan.study.presenter;

public interface CreditRecordPresenter {
    void getCreditExchangeDetail(boolean needChange,String eventId); //获取兑换历史
}
