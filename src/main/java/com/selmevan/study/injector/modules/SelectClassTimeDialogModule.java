/*
 * Dagger module for SelectClassTimeDialogActivity that binds one object, a
 * SelectClassTimeDialogPresenterImpl, built with its no-argument constructor and marked
 * @PerActivity.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SelectClassTimeDialogPresenterImpl;
import com.selmevan.study.ui.activity.SelectClassTimeDialogActivity;

import dagger.Provides;

@dagger.Module
public class SelectClassTimeDialogModule {
    private SelectClassTimeDialogActivity mView;

    /**
     * The activity is supplied when the module is built, before the component can ask it for any
     * binding.
     */
    public SelectClassTimeDialogModule(SelectClassTimeDialogActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public SelectClassTimeDialogPresenterImpl provideSelectClassTimeDialogPresenterImpl() {
        return new SelectClassTimeDialogPresenterImpl();
    }
}
