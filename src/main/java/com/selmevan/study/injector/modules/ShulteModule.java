/*
 * Dagger module built with a ShulteActivity that supplies the ShultePresenterImpl, one instance
 * per activity scope.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.ShultePresenterImpl;
import com.selmevan.study.ui.activity.ShulteActivity;

import dagger.Module;
import dagger.Provides;

/**
 * 舒尔特Module
 */
@Module
public class ShulteModule {

    private ShulteActivity mView;

    public ShulteModule(ShulteActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public ShultePresenterImpl provideShultePresenterImpl() {
        return new ShultePresenterImpl();
    }
}
