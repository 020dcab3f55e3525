/*
 * Provides the account-details presenter to Dagger under the @PerActivity marker, and keeps the
 * activity given at construction.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.AccountCenterDetailsPresenterImpl;
import com.selmevan.study.ui.activity.AccountCenterDetailsActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountCenterDetailsModule {

    private AccountCenterDetailsActivity mView;

    public AccountCenterDetailsModule(AccountCenterDetailsActivity view) {
        mView = view;
    }

    /**
     * Every invocation creates a fresh presenter through its no-argument constructor; instance
     * reuse is left to the scope marker.
     */
    @PerActivity
    @Provides
    public AccountCenterDetailsPresenterImpl provideAccountCenterDetailsPresenterImpl() {
        return new AccountCenterDetailsPresenterImpl();
    }
}
