/*
 * Provides the presenter and three dialogs used by EvaluationCommonFragment, each marked
 * @PerFragment. Only the child-info dialog depends on the fragment: it is created with the
 * fragment's context, while the presenter and the finish and commit-success dialogs take no
 * arguments.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.EvaluationCommonPresenterImpl;
import com.selmevan.study.ui.fragment.EvaluationCommonFragment;
import com.selmevan.study.widget.dialog.CreateChildInfoDialog;
import com.selmevan.study.widget.dialog.EvaluationCommitSuccessDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class EvaluationCommonModule {

    private EvaluationCommonFragment mView;

    public EvaluationCommonModule(EvaluationCommonFragment mView){
        this.mView = mView;
    }

    @PerFragment
    @Provides
    public EvaluationCommonPresenterImpl provideEvaluationCommonPresenterImpl(){
        return new EvaluationCommonPresenterImpl();
    }

    @PerFragment
    @Provides
    public NewEvaluationFinishDialog provideNewEvaluationFinishDialog(){
        return new NewEvaluationFinishDialog();
    }

    @PerFragment
    @Provides
    public EvaluationCommitSuccessDialog provideEvaluationCommitSuccessDialog(){
        return new EvaluationCommitSuccessDialog();
    }

    @PerFragment
    @Provides
    public CreateChildInfoDialog provideCreateChildInfoDialog(){
        // The context is read when this method runs, not when the module is built, so the fragment
        // must be able to supply one by then.
        return new CreateChildInfoDialog(mView.getContext());
    }
}
