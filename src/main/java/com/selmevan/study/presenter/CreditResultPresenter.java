/*
 * Contract for exchanging goods, with all inputs carried in one request object.
 */
package com.selmevan.study.presenter;

import com.selmevan.study.bean.request.ExchangeGoodsRequest;

/**
 * 兑换积分
 */
public interface CreditResultPresenter {
    void exchangeGoods(ExchangeGoodsRequest request);
}
