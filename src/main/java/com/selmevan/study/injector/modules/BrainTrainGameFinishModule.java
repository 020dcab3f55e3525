/*
 * Supplies the presenter for the brain-training game-finish screen under @PerActivity, creating it
 * with its no-argument constructor. The module stores the BrainTrainGameFinishActivity given at
 * construction.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.BrainTrainGameFinishPresenterImpl;
import com.selmevan.study.ui.activity.BrainTrainGameFinishActivity;

import dagger.Provides;

@dagger.Module
public class BrainTrainGameFinishModule {
    private BrainTrainGameFinishActivity mView;

    public BrainTrainGameFinishModule(BrainTrainGameFinishActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public BrainTrainGameFinishPresenterImpl provideBrainTrainGameFinishPresenterImpl() {
        return new BrainTrainGameFinishPresenterImpl();
    }
}
