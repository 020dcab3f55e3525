/*
 * Contract for loading the detail of one credit goods item by id.
 */
package com.selmevan.study.presenter;

/**
 * 兑换积分
 */
public interface CreditBuyGoodsPresenter {
    void getCreditGoodsDetail(String id);
}
