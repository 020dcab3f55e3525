/*
 * Gives a Dagger graph a CreditResultPresenterImpl for the credit result activity under the
 * per-activity scope annotation.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.CreditResultPresenterImpl;
import com.selmevan.study.ui.activity.CreditResultActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class CreditResultModule {

    private CreditResultActivity mView;

    public CreditResultModule(CreditResultActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public CreditResultPresenterImpl provideCreditResultPresenterImpl() {

        // Built without arguments; the activity stored by the constructor is not passed in here.
        return new CreditResultPresenterImpl();
    }
}
