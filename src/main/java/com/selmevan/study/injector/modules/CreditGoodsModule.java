/*
 * Provides the credit goods screen's presenter and goods adapter to Dagger under the PerActivity
 * scope. The adapter is built from the activity this module keeps.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.CreditGoodsPresenterImpl;
import com.selmevan.study.ui.activity.CreditGoodsActivity;
import com.selmevan.study.ui.adapter.CreditGoodsAdapter;

import dagger.Provides;

@dagger.Module
public class CreditGoodsModule {
    private CreditGoodsActivity mView;

    public CreditGoodsModule(CreditGoodsActivity mView) {
        this.mView = mView;
    }
    @PerActivity
    @Provides
    public CreditGoodsPresenterImpl provideCreditGoodsPresenterImpl() {
        return new CreditGoodsPresenterImpl();
    }
    @PerActivity
    @Provides
    public CreditGoodsAdapter provideCreditGoodsAdapter(){
        return new CreditGoodsAdapter(mView);
    }
}
