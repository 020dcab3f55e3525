/*
 * Supplies the invite fragment's presenter and a record-list adapter to Dagger, both marked
 * @PerFragment and built with no arguments.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.AccountCenterInvitePresenterImpl;
import com.selmevan.study.ui.adapter.AccountCenterRecordAdapter;
import com.selmevan.study.ui.fragment.AccountCenterInviteFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountCenterInviteModule {
    /**
     * Declared final, so the fragment reference is fixed once the constructor runs.
     */
    private final AccountCenterInviteFragment mView;

    public AccountCenterInviteModule(AccountCenterInviteFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public AccountCenterInvitePresenterImpl provideAccountCenterInvitePresenterImpl() {
        return new AccountCenterInvitePresenterImpl();
    }


    /**
     * The adapter is built independently of the presenter, with nothing passed between them here.
     */
    @PerFragment
    @Provides
    public AccountCenterRecordAdapter provideAccountCenterRecordAdapter() {
        return new AccountCenterRecordAdapter();
    }
}
