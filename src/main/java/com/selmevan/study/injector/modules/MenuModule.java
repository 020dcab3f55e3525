/*
 * Dagger module that supplies a MenuPresenterImpl for a component built around a MenuActivity.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.MenuPresenterImpl;
import com.selmevan.study.ui.activity.MenuActivity;

import dagger.Provides;

@dagger.Module
public class MenuModule {
    private MenuActivity mView;

    public MenuModule(MenuActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public MenuPresenterImpl provideMenuPresenterImpl() {
        return new MenuPresenterImpl();
    }
}
