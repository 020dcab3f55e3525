/*
 * Supplies a presenter, under the per-fragment scope, to the Dagger component for the find web
 * activity passed to the constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.FindWebPresenterImpl;
import com.selmevan.study.ui.activity.FindWebActivity;

import dagger.Provides;

@dagger.Module
public class FindWebModule {
    private final FindWebActivity mView;

    public FindWebModule(FindWebActivity view) {
        this.mView = view;
    }

    @PerFragment
    @Provides
    public FindWebPresenterImpl provideFindWebPresenterImpl() {
        return new FindWebPresenterImpl();
    }
}
