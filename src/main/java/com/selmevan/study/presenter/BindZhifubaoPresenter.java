/*
 * Contract for binding an Alipay account with holder name, ID card and mobile.
 */
package com.selmevan.study.presenter;

public interface BindZhifubaoPresenter {
    void alipayAcct(String agentId,String alipayAcct,String acctName,String idCardNo,String reservedMobile);
}
