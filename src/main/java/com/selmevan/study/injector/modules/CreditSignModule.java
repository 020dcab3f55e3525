/*
 * Gives a Dagger graph a CreditSignPresenterImpl for the credit sign activity under the
 * per-activity scope annotation.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.CreditSignPresenterImpl;
import com.selmevan.study.ui.activity.CreditSignActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class CreditSignModule {

    private CreditSignActivity mView;

    public CreditSignModule(CreditSignActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public CreditSignPresenterImpl provideCreditSignPresenterImpl() {

        // Uses the no-argument constructor, so the stored activity plays no part in building it.
        return new CreditSignPresenterImpl();
    }
}
