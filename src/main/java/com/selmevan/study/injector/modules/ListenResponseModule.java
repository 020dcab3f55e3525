/*
 * Dagger module for ListenResponseActivity that provides three objects: the screen's presenter, a
 * TaskTwoPromptDialog and an EvaluationDownTimerDialog. Each object comes from a no-argument
 * constructor, and all three providers carry @PerActivity.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.ListenResponsePresenterImpl;
import com.selmevan.study.ui.activity.ListenResponseActivity;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TaskTwoPromptDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class ListenResponseModule {

    private final ListenResponseActivity mView;

    public ListenResponseModule(ListenResponseActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public ListenResponsePresenterImpl provideListenResponsePresenterImpl() {
        return new ListenResponsePresenterImpl();
    }

    /**
     * The dialogs are built without arguments, so no activity or listener is attached to them
     * here.
     */
    @PerActivity
    @Provides
    public TaskTwoPromptDialog provideTaskTwoPromptDialog() {
        return new TaskTwoPromptDialog();
    }

    @PerActivity
    @Provides
    public EvaluationDownTimerDialog provideEvaluationDownTimerDialog() {
        return new EvaluationDownTimerDialog();
    }
}
