/*
 * Dagger module providing WebGameFreeActivity's presenter, created at most once per activity
 * component.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.WebGameFreePresenterImpl;
import com.selmevan.study.ui.activity.WebGameFreeActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class WebGameFreeModule {
    private WebGameFreeActivity mView;

    /**
     * Having no no-argument constructor, this module must be handed to the component builder;
     * Dagger cannot make it on its own.
     */
    public WebGameFreeModule(WebGameFreeActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public WebGameFreePresenterImpl provideWebGameFreePresenterImpl() {
        return new WebGameFreePresenterImpl();
    }
}
