/*
 * Supplies the objects one EarCongmumingActivity screen needs: its presenter, a loading popup
 * bound to the activity, and four dialogs for the evaluation countdown, the end of the trial
 * evaluation, and the ends of task one and task two. The activity is passed in once at
 * construction, and only the loading popup uses it; every other provider builds its object with no
 * arguments.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.EarCongmumingPresenterImpl;
import com.selmevan.study.ui.activity.EarCongmumingActivity;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TaskOneFinishDialog;
import com.selmevan.study.widget.dialog.TaskTwoPromptDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class EarCongmumingModule {

    private final EarCongmumingActivity mView;

    public EarCongmumingModule(EarCongmumingActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public EarCongmumingPresenterImpl provideEarCongmumingPresenterImpl() {
        return new EarCongmumingPresenterImpl();
    }

    @PerActivity
    @Provides
    public LoadingPopup provideLoadingPopup() {
        // The popup gets the activity given to the constructor, so a module built for one activity
        // yields popups tied to that activity.
        return new LoadingPopup(mView);
    }

    @PerActivity
    @Provides
    public TryEvaluationFinishDialog provideTryEvaluationFinishDialog(){
        return new TryEvaluationFinishDialog();
    }

    /*测评倒计时弹框*/
    @PerActivity
    @Provides
    public EvaluationDownTimerDialog provideEvaluationDownTimerDialog(){
        return new EvaluationDownTimerDialog();
    }

    /** 任务一完成对话框*/
    @PerActivity
    @Provides
    public TaskOneFinishDialog provideTaskOneFinishDialog(){
        return new TaskOneFinishDialog();
    }

    /** 任务二完成光盘弹框*/
    @PerActivity
    @Provides
    public TaskTwoPromptDialog provideTaskTwoPromptDialog(){
        return new TaskTwoPromptDialog();
    }
}
