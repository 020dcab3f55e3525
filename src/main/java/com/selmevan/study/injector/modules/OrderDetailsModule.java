/*
 * Dagger module for OrderDetailsActivity with one PerActivity presenter binding, so a component of
 * that scope keeps a single OrderDetailsPresenterImpl for its lifetime.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.OrderDetailsPresenterImpl;
import com.selmevan.study.ui.activity.OrderDetailsActivity;

import dagger.Provides;

@dagger.Module
public class OrderDetailsModule {

    private OrderDetailsActivity mView;

    public OrderDetailsModule(OrderDetailsActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public OrderDetailsPresenterImpl provideOrderDetailsPresenterImpl() {
        return new OrderDetailsPresenterImpl();
    }
}
