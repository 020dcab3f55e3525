/*
 * Tells an activity-scoped component to build BursaryRecordPresenterImpl with its no-argument
 * constructor under @PerActivity. The module keeps the BursaryRecordActivity passed in.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.BursaryRecordPresenterImpl;
import com.selmevan.study.ui.activity.BursaryRecordActivity;

import dagger.Provides;

@dagger.Module
public class BursaryRecordModule {
    private BursaryRecordActivity mView;

    public BursaryRecordModule(BursaryRecordActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public BursaryRecordPresenterImpl provideBursaryRecordPresenterImpl() {
        return new BursaryRecordPresenterImpl();
    }
}
