/*
 * Dagger module for a component built around a LogisticsDetailsActivity that supplies both a
 * presenter and an adapter, each made with a no-argument constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.LogisticsDetailsPresenterImpl;
import com.selmevan.study.ui.activity.LogisticsDetailsActivity;
import com.selmevan.study.ui.adapter.LogisticsDetailsAdapter;

import dagger.Provides;

@dagger.Module
public class LogisticsDetailsModule {
    private LogisticsDetailsActivity mView;

    public LogisticsDetailsModule(LogisticsDetailsActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public LogisticsDetailsPresenterImpl provideLogisticsDetailsPresenterImpl() {
        return new LogisticsDetailsPresenterImpl();
    }

    /**
     * The adapter is built independently of the presenter, and this module does not link the two.
     */
    @PerActivity
    @Provides
    public LogisticsDetailsAdapter provideLogisticsDetailsAdapter() {
        return new LogisticsDetailsAdapter();
    }
}
