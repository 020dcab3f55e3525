/*
 * Provides the credit screen's presenter and a goods adapter to Dagger under the PerActivity
 * scope. The adapter is constructed from the activity held by the module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.CreditPresenterImpl;
import com.selmevan.study.ui.activity.CreditActivity;
import com.selmevan.study.ui.adapter.CreditGoodsAdapter;

import dagger.Provides;

@dagger.Module
public class CreditModule {
    private CreditActivity mView;

    public CreditModule(CreditActivity mView) {
        this.mView = mView;
    }
    @PerActivity
    @Provides
    public CreditPresenterImpl provideCreditPresenterImpl() {
        return new CreditPresenterImpl();
    }
    @PerActivity
    @Provides
    public CreditGoodsAdapter provideCreditGoodsAdapter() {
        return new CreditGoodsAdapter(mView);
    }
}
