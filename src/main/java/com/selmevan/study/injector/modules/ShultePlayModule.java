/*
 * Dagger module built with a ShultePlayActivity that supplies the ShultePlayPresenterImpl for that
 * activity's component.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.ShultePlayPresenterImpl;
import com.selmevan.study.ui.activity.ShultePlayActivity;

import dagger.Module;
import dagger.Provides;

/**
 * 舒尔特培训Module
 */
@Module
public class ShultePlayModule {

    private ShultePlayActivity mView;

    public ShultePlayModule(ShultePlayActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public ShultePlayPresenterImpl provideShultePlayPresenterImpl() {
        return new ShultePlayPresenterImpl();
    }
}
