/*
 * Binds the credit earn screen's presenter and adapter for Dagger under the PerActivity scope.
 * Both objects are created without arguments by the module's providers.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.CreditEarnPresenterImpl;
import com.selmevan.study.ui.activity.CreditEarnActivity;
import com.selmevan.study.ui.adapter.CreditEarnAdapter;

import dagger.Provides;

@dagger.Module
public class CreditEarnModule {
    private CreditEarnActivity mView;

    public CreditEarnModule(CreditEarnActivity mView) {
        this.mView = mView;
    }
    @PerActivity
    @Provides
    public CreditEarnPresenterImpl provideCreditEarnPresenterImpl() {
        return new CreditEarnPresenterImpl();
    }
    /**
     * The adapter is built without the activity, so nothing here gives it a view reference.
     */
    @PerActivity
    @Provides
    public CreditEarnAdapter provideCreditEarnAdapter(){
        return new CreditEarnAdapter();
    }
}
