/*
 * Dagger module for SensoryDialogActivity binding a SensoryDialogPresenterImpl marked @PerActivity
 * and a SensoryUploadAdapter with no scope annotation.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SensoryDialogPresenterImpl;
import com.selmevan.study.ui.activity.SensoryDialogActivity;
import com.selmevan.study.ui.adapter.quick.SensoryUploadAdapter;

import dagger.Provides;

@dagger.Module
public class SensoryDialogModule {
    private SensoryDialogActivity mView;

    public SensoryDialogModule(SensoryDialogActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public SensoryDialogPresenterImpl provideSensoryDialogPresenterImpl() {
        return new SensoryDialogPresenterImpl();
    }

    /**
     * Without a scope annotation Dagger runs this method for each request of the adapter, so every
     * injection point receives its own SensoryUploadAdapter.
     */
    @Provides
    public SensoryUploadAdapter provideSensoryUploadAdapter() {
        return new SensoryUploadAdapter();
    }
}
