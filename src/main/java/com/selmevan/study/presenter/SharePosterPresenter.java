/*
 * Contract for the share poster: loading a QR code by id and type, an argument-free distribution
 * lookup, and awarding points.
 */
package com.selmevan.study.presenter;

public interface SharePosterPresenter {
    //获取二维码
    void getQrCode(String id, String type);

    void selectUpAbiSellDistribution();

    void earnPoints(String userCode, String source, String sourceCode,String sourceName);

}
