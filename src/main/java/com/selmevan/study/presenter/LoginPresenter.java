package com.selmevan.study.presenter;

/**
 * checkUpAbiUserBill here takes a user code; SplashPresenter's version takes a token.
 */
public interface LoginPresenter {


    void sendAuthSms(String phone);

    void parentRegisterORLogin(String phone, String sms, String agentCode);

    /**
     * 查询 是否进行过体验训练
     * @param userCode
     * @param isLogin
     */
    void checkUpAbiUserBill(String userCode ,boolean isLogin);

    /**
     * 代理码校验
     * @param agentCode
     */
    void agentCodeVerify(String agentCode);
}
