/*
 * Contract behind a credit dialog: goods detail, account value for an event, and the address list.
 */
package com.selmevan.study.presenter;

public interface CreditDialogPresenter {
    void getCreditGoodsDetail(String id);
    /**
     * 获取账户信息
     * @param parentId
     */
    void getAccountValue(String parentId,String eventId);

    /**
     * 地址列表
     * @param parentId
     */
    void upParentExpreAddressList(String parentId);
}
