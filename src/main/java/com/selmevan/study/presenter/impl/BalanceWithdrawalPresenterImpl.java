/*
 * Binds BalanceWithdrawalActivity as the view type of XPresent and implements
 * BalanceWithdrawalPresenter, adding no methods of its own.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.presenter.BalanceWithdrawalPresenter;
import com.selmevan.study.ui.activity.BalanceWithdrawalActivity;

public class BalanceWithdrawalPresenterImpl extends XPresent<BalanceWithdrawalActivity> implements BalanceWithdrawalPresenter {
}
