/*
 * Dagger module for SelectGesturesActivity binding its presenter, a LoadImageResponseDaoUtils, a
 * LoadingPopup and two dialogs, each marked @PerActivity. It matches SelectFaceExpressionModule
 * minus NewEvaluationFinishDialog; only the DAO helper and popup are handed the activity stored at
 * construction.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.greendao.daoUtils.LoadImageResponseDaoUtils;
import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SelectGesturesImpl;
import com.selmevan.study.ui.activity.SelectGesturesActivity;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.Provides;

@dagger.Module
public class SelectGesturesModule {
    /**
     * Fixed by the constructor and passed to LoadImageResponseDaoUtils and LoadingPopup, so those
     * two depend on the module having been built with the right activity.
     */
    private SelectGesturesActivity mView;

    public SelectGesturesModule(SelectGesturesActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public SelectGesturesImpl provideSelectGesturesImpl() {
        return new SelectGesturesImpl();
    }

    @PerActivity
    @Provides
    public LoadImageResponseDaoUtils provideLoadImageResponseDaoUtils() {
        return new LoadImageResponseDaoUtils(mView);
    }

    @PerActivity
    @Provides
    public LoadingPopup provideLoadingPopup() {
        return new LoadingPopup(mView);
    }

    @PerActivity
    @Provides
    public TryEvaluationFinishDialog provideTryEvaluationFinishDialog() {
        return new TryEvaluationFinishDialog();
    }

    @PerActivity
    @Provides
    public EvaluationDownTimerDialog provideEvaluationDownTimerDialog() {
        return new EvaluationDownTimerDialog();
    }

}
