package com.selmevan.study.presenter;

public interface SplashPresenter {

    /**
     * Looked up by user code, unlike HomePresenter's same-named call.
     */
    void selectJDDiscount(String userCode);

    /**
     * 查询是否进行过体验训练
     * @param token
     * @param isLogin
     */
    void checkUpAbiUserBill(String token, boolean isLogin);
}
