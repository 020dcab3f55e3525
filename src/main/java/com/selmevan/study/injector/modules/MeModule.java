/*
 * Dagger module that supplies a MePresenterImpl for a component built around a MeFragment, which
 * it keeps in a final field.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.MePresenterImpl;
import com.selmevan.study.ui.fragment.home.MeFragment;

import dagger.Provides;

@dagger.Module
public class MeModule {
    private final MeFragment mView;

    public MeModule(MeFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public MePresenterImpl provideMePresenterImpl() {
        return new MePresenterImpl();
    }
}
