package com.selmevan.study.presenter;

/**
 * alipayAcct matches BindZhifubaoPresenter. grossMoney is a String here but a BigDecimal in
 * AgentCenterCashFragmentPresenter.
 */
public interface AccountWithdrawPresenter {

    /**
     * 绑定支付宝
     * @param agentId 代理商编号
     * @param alipayAcct 支付宝账号
     * @param acctName 支付宝姓名
     * @param idCardNo 身份证号码
     * @param reservedMobile 信息预留手机号码
     */
    void alipayAcct(String agentId,String alipayAcct,String acctName,String idCardNo,String reservedMobile);

    /**
     * 支付宝提现
     * @param agentId 代理商编号
     * @param grossMoney 提现金额
     */
    void alipay(String agentId,String grossMoney);

}
