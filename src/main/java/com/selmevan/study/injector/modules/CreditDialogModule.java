/*
 * Supplies a PerActivity-scoped presenter for the credit dialog screen to Dagger. It is created
 * with no arguments, independent of the activity this module is built with.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.CreditDialogPresenterImpl;
import com.selmevan.study.ui.activity.CreditDialogActivity;

import dagger.Provides;

@dagger.Module
public class CreditDialogModule {
    private CreditDialogActivity mView;

    public CreditDialogModule(CreditDialogActivity mView) {
        this.mView = mView;
    }
    @PerActivity
    @Provides
    public CreditDialogPresenterImpl provideCreditDialogPresenterImpl() {
        return new CreditDialogPresenterImpl();
    }
}
