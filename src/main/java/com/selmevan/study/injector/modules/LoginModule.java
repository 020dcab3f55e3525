/*
 * Dagger module that supplies a LoginPresenterImpl to a component built around a LoginActivity.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.LoginPresenterImpl;
import com.selmevan.study.ui.activity.LoginActivity;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    private LoginActivity mView;

    public LoginModule(LoginActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public LoginPresenterImpl provideLoginPresenterImpl() {
        return new LoginPresenterImpl();
    }
}
