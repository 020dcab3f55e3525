package com.selmevan.study.presenter;

/**
 * 余额提现Presenter
 */
public interface BalanceWithdrawalPresenter {

}
