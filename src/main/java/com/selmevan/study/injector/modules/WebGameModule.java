/*
 * Dagger module that creates WebGameActivity's presenter, at most once per activity component.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.WebGamePresenterImpl;
import com.selmevan.study.ui.activity.WebGameActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class WebGameModule {
    private WebGameActivity mView;

    /**
     * The module must be passed to the component builder, as its one constructor takes the
     * activity.
     */
    public WebGameModule(WebGameActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public WebGamePresenterImpl provideWebGamePresenterImpl() {
        return new WebGamePresenterImpl();
    }
}
