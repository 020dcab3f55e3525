/*
 * Defines how an activity-scoped component obtains BindZhifubaoPresenterImpl: a new object from
 * its no-argument constructor, tagged @PerActivity. It also holds the BindZhifubaoActivity passed
 * in.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.BindZhifubaoPresenterImpl;
import com.selmevan.study.ui.activity.BindZhifubaoActivity;

import dagger.Provides;

@dagger.Module
public class BindZhifubaoModule {
    public BindZhifubaoModule(BindZhifubaoActivity view) {
        this.mView = view;
    }

    private BindZhifubaoActivity mView;

    @PerActivity
    @Provides
    public BindZhifubaoPresenterImpl provideBindZhifubaoPresenterImpl() {
        return new BindZhifubaoPresenterImpl();
    }
}
