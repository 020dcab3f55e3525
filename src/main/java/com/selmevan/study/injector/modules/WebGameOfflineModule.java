/*
 * Dagger module that supplies WebGameOfflineActivity's presenter, made with no arguments and at
 * most once per activity component.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.WebGameOfflinePresenterImpl;
import com.selmevan.study.ui.activity.WebGameOfflineActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class WebGameOfflineModule {
    private WebGameOfflineActivity mView;

    /**
     * This one-argument constructor is the only one, so the component builder must be given the
     * module.
     */
    public WebGameOfflineModule(WebGameOfflineActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public WebGameOfflinePresenterImpl provideWebGameOfflinePresenterImpl() {
        return new WebGameOfflinePresenterImpl();
    }
}
