/*
 * Contract for looking up a return address and creating a drop bill for a user, address and sell
 * SKU.
 */
package com.selmevan.study.presenter;

import java.math.BigDecimal;

public interface InitiateDropPresenter {
    //已购买的拔线
    void selectUpAbiReturnAddress();

    /**
     * Passes courseAmount as a BigDecimal, which keeps the amount exact instead of using floating
     * point.
     */
    void createUpAbiUserBillDrop(String userCode , String addressCode, String sellSkuCode,BigDecimal courseAmount);

}
