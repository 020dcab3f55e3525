/*
 * Contract for distribution: a QR code for a sell, signed distribution sells, and bill checking.
 */
package com.selmevan.study.presenter;

public interface DistributionPresenter {

    void getQrCode(String parentId, String sellId);

    /**
     * 签约分销
     */
    void selectUpAbiSellDistribution();


    void checkUpAbiUserBill(String userId,String parentId);
}
