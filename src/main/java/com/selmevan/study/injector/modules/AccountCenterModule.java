/*
 * Provides the account-center presenter and a tab adapter to Dagger. Only the presenter carries
 * @PerActivity; the adapter binding has no scope marker.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.AccountCenterPresenterImpl;
import com.selmevan.study.ui.activity.AccountCenterActivity;
import com.selmevan.study.ui.adapter.B2BTabAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountCenterModule {

    private AccountCenterActivity mView;

    public AccountCenterModule(AccountCenterActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public AccountCenterPresenterImpl provideAccountCenterPresenterImpl() {
        return new AccountCenterPresenterImpl();
    }

    /**
     * With no scope annotation, Dagger runs this method for each request of B2BTabAdapter, so
     * every injection site gets its own new adapter.
     */
    @Provides
    public B2BTabAdapter provideB2BTabAdapter() {
        return new B2BTabAdapter();
    }

}
