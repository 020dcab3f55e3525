/*
 * Dagger module built with a SpecialParentEvaluationTopicActivity that supplies the screen's
 * presenter and an EvaluationCommitSuccessDialog, both scoped to the activity.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SpecialParentEvaluationTopicPresenterImpl;
import com.selmevan.study.ui.activity.SpecialParentEvaluationTopicActivity;
import com.selmevan.study.widget.dialog.EvaluationCommitSuccessDialog;

import dagger.Module;
import dagger.Provides;

/**
 * 回答专项问题module
 */
@Module
public class SpecialParentEvaluationTopicModule {

    private SpecialParentEvaluationTopicActivity mView;

    public SpecialParentEvaluationTopicModule(SpecialParentEvaluationTopicActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public SpecialParentEvaluationTopicPresenterImpl provideSpecialParentEvaluationTopicPresenterImpl() {
        return new SpecialParentEvaluationTopicPresenterImpl();
    }

    /**
     * Scoped per activity, so every place in this activity component that injects the dialog
     * shares one dialog object rather than getting its own.
     */
    @PerActivity
    @Provides
    public EvaluationCommitSuccessDialog provideEvaluationCommitSuccessDialog(){
        return new EvaluationCommitSuccessDialog();
    }
}
