/*
 * exchangeGoods receives an untyped Object, while exchangeGoodsFail carries no data at all.
 */
package com.selmevan.study.ui.view;

public interface CreditResultView {
    void exchangeGoods(Object response);
    void exchangeGoodsFail();
}
