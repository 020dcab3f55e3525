/*
 * Dagger module that supplies the MainPresenterImpl for a component built around MainActivity.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.MainActivity;
import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.MainPresenterImpl;

import dagger.Provides;

@dagger.Module
public class MainModule {
    private MainActivity mView;

    public MainModule(MainActivity mView) {
        this.mView = mView;
    }

    @Provides
    @PerActivity
    public MainPresenterImpl provideMainPresenterImpl() {
        return new MainPresenterImpl();
    }
}
