/*
 * Supplies a presenter for the initiate-drop activity to a Dagger graph. The activity given to the
 * constructor is stored on the module, and the presenter is built with no arguments.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.InitiateDropPresenterImpl;
import com.selmevan.study.ui.activity.InitiateDropActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class InitiateDropModule {
    private InitiateDropActivity mView;

    public InitiateDropModule(InitiateDropActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public InitiateDropPresenterImpl provideInitiateDropPresenterImpl(){
        return new InitiateDropPresenterImpl();
    }
}
