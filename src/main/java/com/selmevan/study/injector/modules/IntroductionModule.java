/*
 * Supplies a presenter for the introduction activity to a Dagger graph. The activity passed in is
 * stored on the module, and the presenter is created with no arguments on each call.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.IntroductionPresenterImpl;
import com.selmevan.study.ui.activity.IntroductionActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class IntroductionModule {
    private final IntroductionActivity mView;

    public IntroductionModule(IntroductionActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public IntroductionPresenterImpl provideIntroductionPresenterImpl() {
        return new IntroductionPresenterImpl();
    }
}
