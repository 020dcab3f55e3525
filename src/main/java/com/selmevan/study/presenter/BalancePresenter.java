package com.selmevan.study.presenter;

/**
 * 余额Presenter
 */
public interface BalancePresenter {

    /**
     * 账户流水（收入与支出）
     * @param userId 代理商编号
     * @param sdate 流水开始日期
     * @param edate 流水结束日期
     * @param inOut 收入与支出 IncomeExpenses.PRE_DEC .PRE_CRE
     */
    void accountRecords(String userId,String sdate,String edate,String inOut);
}
