/*
 * Supplies the cash-record fragment's presenter and its list adapter to Dagger. Both are marked
 * @PerFragment and built with no arguments, so neither depends on the other or on the stored
 * fragment.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.AccountCenterCashRecordPresenterImpl;
import com.selmevan.study.ui.adapter.AccountCenterCashAdapter;
import com.selmevan.study.ui.fragment.AccountCenterCashRecordFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountCenterCashRecordModule {

    /**
     * Set from the fragment handed to the constructor.
     */
    private AccountCenterCashRecordFragment mView;

    public AccountCenterCashRecordModule(AccountCenterCashRecordFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public AccountCenterCashRecordPresenterImpl provideAccountCenterCashRecordPresenterImpl() {
        return new AccountCenterCashRecordPresenterImpl();
    }

    /**
     * The adapter is built on its own, with no link to the presenter made here.
     */
    @PerFragment
    @Provides
    public AccountCenterCashAdapter provideAccountCenterCashAdapter() {
        return new AccountCenterCashAdapter();
    }
}
