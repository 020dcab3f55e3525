/*
 * Contract for the profile screen: account values, offer lists, paged messages looked up by phone,
 * the parent manager lookup, and evaluation children.
 */
package com.selmevan.study.presenter;

public interface MePresenter {

    //获取账户信息
    void getAccountValue(String parentCode, String childCode);
    //哪些游戏模块显示，优惠信息
    void calculationPreferentialList(String parentCode, String childCode);
    //消息
    void getMessage(String phone, int pageNo, int pageSize);
    //查询家长管家
    void selectUpParentManage(String parentCode);

    /**
     * Takes an order code, while the same-named method in HomePresenter takes a child code.
     */
    void upAbiEvaluChildList(String orderCode);
}
