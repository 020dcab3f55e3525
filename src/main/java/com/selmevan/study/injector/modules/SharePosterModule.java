/*
 * Dagger module for the share-poster screen: it is built with a SharePosterActivity and supplies
 * one SharePosterPresenterImpl per activity scope.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SharePosterPresenterImpl;
import com.selmevan.study.ui.activity.SharePosterActivity;

import dagger.Module;
import dagger.Provides;

/**
 * 模块类
 */
@Module
public class SharePosterModule {

    private SharePosterActivity mView;

    public SharePosterModule(SharePosterActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public SharePosterPresenterImpl provideSharePosterPresenterImpl() {
        return new SharePosterPresenterImpl();
    }
}
