/*
 * Dagger module supplying the SelectFaceExpressionActivity screen with its presenter, a
 * LoadImageResponseDaoUtils, a LoadingPopup and three dialogs, all marked @PerActivity. The
 * activity given to the constructor is the only state; the DAO helper and the popup receive it,
 * while the presenter and dialogs are built without arguments.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.greendao.daoUtils.LoadImageResponseDaoUtils;
import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SelectFaceExpressionImpl;
import com.selmevan.study.ui.activity.SelectFaceExpressionActivity;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.Provides;

@dagger.Module
public class SelectFaceExpressionModule {
    private SelectFaceExpressionActivity mView;

    public SelectFaceExpressionModule(SelectFaceExpressionActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public SelectFaceExpressionImpl provideSelectFaceExpressionImpl() {
        return new SelectFaceExpressionImpl();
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

    @PerActivity
    @Provides
    public NewEvaluationFinishDialog provideNewEvaluationFinishDialog() {
        return new NewEvaluationFinishDialog();
    }
}
