/*
 * Provides BrainTrainWebViewPresenterImpl for an activity-scoped component, creating a new
 * instance each time it is called. The BrainTrainWebViewActivity is held in a final field set once
 * by the constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.BrainTrainWebViewPresenterImpl;
import com.selmevan.study.ui.activity.BrainTrainWebViewActivity;

import dagger.Provides;

@dagger.Module
public class BrainTrainWebViewModule {
    private final BrainTrainWebViewActivity mView;

    public BrainTrainWebViewModule(BrainTrainWebViewActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public BrainTrainWebViewPresenterImpl provideBrainTrainWebViewPresenterImpl() {
        return new BrainTrainWebViewPresenterImpl();
    }
}
