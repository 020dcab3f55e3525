/*
 * Dagger module for the coupon selection screen whose two provides methods build the presenter and
 * the coupon adapter with no-argument constructors, each annotated @PerActivity.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.PaySelectCouponPresenterImpl;
import com.selmevan.study.ui.activity.PaySelectCouponActivity;
import com.selmevan.study.ui.adapter.CouponSelectAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class PaySelectCouponModule {

    private PaySelectCouponActivity mView;

    public PaySelectCouponModule(PaySelectCouponActivity view){
        mView = view;
    }

    @PerActivity
    @Provides
    public PaySelectCouponPresenterImpl providePaySelectCouponPresenterImpl(){
        return new PaySelectCouponPresenterImpl();
    }

    @PerActivity
    @Provides
    public CouponSelectAdapter provideCouponSelectAdapter(){
        return new CouponSelectAdapter();
    }
}
