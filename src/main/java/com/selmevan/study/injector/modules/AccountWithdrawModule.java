/*
 * Supplies the withdraw screen's presenter to Dagger under the @PerActivity marker, keeping the
 * activity passed to the constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.AccountWithdrawPresenterImpl;
import com.selmevan.study.ui.activity.AccountWithdrawActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountWithdrawModule {

    private AccountWithdrawActivity mView;

    public AccountWithdrawModule(AccountWithdrawActivity view) {
        mView = view;
    }

    /**
     * Returns a newly constructed presenter on every call; sharing one per component relies on the
     * scope marker.
     */
    @PerActivity
    @Provides
    public AccountWithdrawPresenterImpl provideAccountWithdrawPresenterImpl() {
        return new AccountWithdrawPresenterImpl();
    }
}
