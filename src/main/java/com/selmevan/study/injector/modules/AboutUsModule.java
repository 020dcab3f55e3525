/*
 * Hands Dagger the about-us presenter, and keeps the activity passed to the constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.AboutUsPresenterImpl;
import com.selmevan.study.ui.activity.AboutUsActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutUsModule {

    private AboutUsActivity mView;

    public AboutUsModule(AboutUsActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public AboutUsPresenterImpl provideAboutUsPresenterImpl() {
        return new AboutUsPresenterImpl();
    }
}
