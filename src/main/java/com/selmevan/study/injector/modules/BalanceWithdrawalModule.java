/*
 * Builds the withdrawal screen's presenter for an activity-scoped component.
 * provideBalanceWithdrawalPresenterImpl makes a new instance under @PerActivity, and the
 * constructor stores the BalanceWithdrawalActivity it is given.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.BalanceWithdrawalPresenterImpl;
import com.selmevan.study.ui.activity.BalanceWithdrawalActivity;

import dagger.Provides;

@dagger.Module
public class BalanceWithdrawalModule {
    public BalanceWithdrawalModule(BalanceWithdrawalActivity view) {
        this.mView = view;
    }

    private BalanceWithdrawalActivity mView;

    @PerActivity
    @Provides
    public BalanceWithdrawalPresenterImpl provideBalanceWithdrawalPresenterImpl() {
        return new BalanceWithdrawalPresenterImpl();
    }
}
