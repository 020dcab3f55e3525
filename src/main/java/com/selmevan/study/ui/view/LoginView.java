/*
 * Declares the results a login screen receives in turn: code sent or failed, invitation code
 * check, bill check, then the register-or-login response; extends BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.CheckBillResponse;
import com.selmevan.study.bean.response.InvitationCodeResponse;
import com.selmevan.study.bean.response.LoginResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface LoginView extends BaseView{
    // 获取验证码
    void getVerifyCode();
    /**
     * Takes no argument, so no error detail reaches the implementer.
     */
    void getVerifyCodeError();
    //手机号校验通过
    void agentCodeVerifyPass(InvitationCodeResponse codeResponse);
    //验证是否给家长开账户
    void checkUpAbiUserBill(CheckBillResponse checkBillResponse);
    //登陆注册
    void  parentRegisterORLogin(LoginResponse loginResponse);
}
