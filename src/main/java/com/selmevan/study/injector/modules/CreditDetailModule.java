/*
 * Provides the credit detail screen's presenter and list adapter to Dagger, both under the
 * PerActivity scope and both built without using the stored activity.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.CreditDetailPresenterImpl;
import com.selmevan.study.ui.activity.CreditDetailActivity;
import com.selmevan.study.ui.adapter.CreditDetailAdapter;

import dagger.Provides;

@dagger.Module
public class CreditDetailModule {
    private CreditDetailActivity mView;

    public CreditDetailModule(CreditDetailActivity mView) {
        this.mView = mView;
    }
    @PerActivity
    @Provides
    public CreditDetailPresenterImpl provideCreditDetailPresenterImpl() {
        return new CreditDetailPresenterImpl();
    }
    /**
     * Dagger keys this binding by its type alone, so a component can hold only one
     * CreditDetailAdapter binding.
     */
    @PerActivity
    @Provides
    public CreditDetailAdapter provideCreditDetailAdapter(){
        return new CreditDetailAdapter();
    }
}
