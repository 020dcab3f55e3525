/*
 * Dagger module built with a SplashActivity that supplies the SplashPresenterImpl, one per
 * activity scope.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SplashPresenterImpl;
import com.selmevan.study.ui.activity.SplashActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {
    private SplashActivity mView;

    public SplashModule(SplashActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public SplashPresenterImpl provideSplashPresenterImpl(){
        return new SplashPresenterImpl();
    }
}
