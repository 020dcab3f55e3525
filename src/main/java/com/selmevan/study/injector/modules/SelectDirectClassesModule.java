/*
 * Dagger module for SelectDirectClassesActivity whose single @PerActivity binding is a
 * SelectDirectClassesImpl created with its no-argument constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SelectDirectClassesImpl;
import com.selmevan.study.ui.activity.SelectDirectClassesActivity;

import dagger.Provides;

@dagger.Module
public class SelectDirectClassesModule {
    private SelectDirectClassesActivity mView;

    public SelectDirectClassesModule(SelectDirectClassesActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public SelectDirectClassesImpl provideSelectDirectClassesImpl() {
        return new SelectDirectClassesImpl();
    }
}
