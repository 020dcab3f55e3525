/*
 * Tells a fragment-scoped component how to build the balance screen's presenter and its cash-list
 * adapter. Both are made with no-argument constructors, carry the @PerFragment scope, and the
 * module keeps the BalanceFragment it was created with.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.BalancePresenterImpl;
import com.selmevan.study.ui.adapter.BalanceCashAdapter;
import com.selmevan.study.ui.fragment.BalanceFragment;

import dagger.Provides;

@dagger.Module
public class BalanceModule {
    private BalanceFragment mView;

    public BalanceModule(BalanceFragment view) {
        this.mView = view;
    }

    @PerFragment
    @Provides
    public BalancePresenterImpl provideBalancePresenterImpl() {
        return new BalancePresenterImpl();
    }

    @PerFragment
    @Provides
    public BalanceCashAdapter provideBalanceCashAdapter(){
        return new BalanceCashAdapter();
    }
}
