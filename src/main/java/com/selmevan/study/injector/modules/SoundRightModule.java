/*
 * Dagger module built with a SoundRightActivity that supplies one SoundRightPresenterImpl per
 * activity scope.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SoundRightPresenterImpl;
import com.selmevan.study.ui.activity.SoundRightActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SoundRightModule {

    /**
     * Final, so the module stays bound to the activity it was constructed with.
     */
    private final SoundRightActivity mView;

    public SoundRightModule(SoundRightActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public SoundRightPresenterImpl provideSoundRightPresenterImpl(){
        return new SoundRightPresenterImpl();
    }
}
