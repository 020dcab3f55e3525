/*
 * Dagger module providing WebGameFreeOfflineActivity's presenter, built with no arguments and
 * reused for the life of one activity component.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.WebGameFreeOfflinePresenterImpl;
import com.selmevan.study.ui.activity.WebGameFreeOfflineActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class WebGameFreeOfflineModule {
    private WebGameFreeOfflineActivity mView;

    /**
     * Dagger cannot instantiate this module itself, since its only constructor takes the activity;
     * it has to be passed to the component builder.
     */
    public WebGameFreeOfflineModule(WebGameFreeOfflineActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public WebGameFreeOfflinePresenterImpl provideWebGameFreeOfflinePresenterImpl() {
        return new WebGameFreeOfflinePresenterImpl();
    }
}
