/*
 * Contract for loading the credit goods list, with a change flag.
 */
package com.selmevan.study.presenter;

public interface CreditGoodsPresenter {
    void getCreditGoods(boolean needchange);
}
