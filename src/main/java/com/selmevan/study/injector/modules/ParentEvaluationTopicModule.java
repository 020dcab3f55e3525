/*
 * Dagger module for ParentEvaluationTopicActivity that supplies its presenter and a commit-success
 * dialog. Both are PerActivity-scoped, so within one component each is built once and shared by
 * all injection points.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.ParentEvaluationTopicPresenterImpl;
import com.selmevan.study.ui.activity.ParentEvaluationTopicActivity;
import com.selmevan.study.widget.dialog.EvaluationCommitSuccessDialog;

import dagger.Provides;

@dagger.Module
public class ParentEvaluationTopicModule {

    private ParentEvaluationTopicActivity mView;

    public ParentEvaluationTopicModule(ParentEvaluationTopicActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public ParentEvaluationTopicPresenterImpl provideParentEvaluationTopicPresenterImpl() {
        return new ParentEvaluationTopicPresenterImpl();
    }

    @PerActivity
    @Provides
    public EvaluationCommitSuccessDialog provideEvaluationCommitSuccessDialog() {
        return new EvaluationCommitSuccessDialog();
    }
}
