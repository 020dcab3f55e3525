/*
 * Provides the credit buy-goods screen's presenter and banner adapter to Dagger under the
 * PerActivity scope. The module keeps the activity it was built with and passes it to the adapter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.CreditBuyGoodsPresenterImpl;
import com.selmevan.study.ui.activity.CreditBuyGoodsActivity;
import com.selmevan.study.ui.adapter.CreditBuyBannerAdapter;

import dagger.Provides;

@dagger.Module
public class CreditBuyGoodsModule {
    private CreditBuyGoodsActivity mView;

    public CreditBuyGoodsModule(CreditBuyGoodsActivity activity) {
        this.mView = activity;
    }
    @PerActivity
    @Provides
    public CreditBuyGoodsPresenterImpl provideCreditBuyGoodsPresenterImpl() {
        return new CreditBuyGoodsPresenterImpl();
    }
    @PerActivity
    @Provides
    public CreditBuyBannerAdapter provideCreditBuyBannerAdapter(){
        return new CreditBuyBannerAdapter(mView);
    }
}
