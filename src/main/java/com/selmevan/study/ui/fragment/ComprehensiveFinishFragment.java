/*
 * Shows the end-of-evaluation dialog and routes the user on from it. showEvaluationFinishDialog
 * passes an evaluation id to the presenter, which answers through getStatusByEvaluId with a
 * ParentEvaluationResponse. That response decides the dialog's arguments. The dialog's two
 * callbacks either hand control back to the host activity or open StartEvaluationActivity for a
 * parent evaluation and close the host. The dialog and presenter are supplied by the Dagger
 * component built in initInjector.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.selmevan.study.R;
import com.selmevan.study.bean.response.ParentEvaluationResponse;
import com.selmevan.study.injector.components.DaggerComprehensiveFinishComponent;
import com.selmevan.study.injector.modules.ComprehensiveFinishModule;
import com.selmevan.study.presenter.impl.ComprehensiveFinishPresenterImpl;
import com.selmevan.study.ui.activity.SelectFaceExpressionActivity;
import com.selmevan.study.ui.activity.StartEvaluationActivity;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.ComprehensiveFinishView;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;

import javax.inject.Inject;

/**
 * 综合评测完成Fragment
 */
public class ComprehensiveFinishFragment extends BaseFragment<ComprehensiveFinishPresenterImpl> implements ComprehensiveFinishView {
    private static final String TAG = ComprehensiveFinishFragment.class.getSimpleName();

    @Inject
    NewEvaluationFinishDialog evaluationFinishDialog;

    private boolean isSpecialEvaluation;
    private String abilityCode = "Memory";

    @Override
    protected void initInjector() {
        // The module receives this fragment as its view, so presenter results come back to
        // getStatusByEvaluId. The injection fills evaluationFinishDialog, which must happen before
        // any dialog is shown.
        DaggerComprehensiveFinishComponent.builder()
                .applicationComponent(getAppComponent())
                .comprehensiveFinishModule(new ComprehensiveFinishModule(this))
                .build()
                .inject(this);
    }

    public static ComprehensiveFinishFragment init(FragmentManager fragmentManager, int frameResourceId, boolean isSpecialEvaluation) {
        ComprehensiveFinishFragment comprehensiveFinishFragment = new ComprehensiveFinishFragment();
        // commitAllowingStateLoss only schedules the replace and still commits after the host has
        // saved state. The returned fragment is therefore not yet attached when init returns.
        fragmentManager.beginTransaction().replace(frameResourceId, comprehensiveFinishFragment).commitAllowingStateLoss();
        return comprehensiveFinishFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comprehensive_finish;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void getStatusByEvaluId(ParentEvaluationResponse response) {
        // The presenter's answer to showEvaluationFinishDialog arrives here.
        showComprehensiveFinishDialog(response);
    }

    private void showComprehensiveFinishDialog(ParentEvaluationResponse response) {
        // A null response shows nothing and sets no callbacks.
        if (response != null) {
            Bundle bundle = new Bundle();
            // The arguments are set before show so the dialog has them when it is created. The
            // type is always 1 here, and the parent flag comes from the response.
            bundle.putInt("evaluationType", 1);
            bundle.putBoolean("isParentEvaluated", response.isParentEvaluated());
            evaluationFinishDialog.setArguments(bundle);
            evaluationFinishDialog.show(getChildFragmentManager(), "dialog");
            // show only schedules the dialog, so callbacks attached right after it are in place
            // before the user can tap. The finish callback casts the host, so this fragment must
            // sit in a SelectFaceExpressionActivity.
            evaluationFinishDialog.setCallback(new NewEvaluationFinishDialog.OnEvaluationFinishCallback() {
                @Override
                public void onEvaluationFinishCallback(int type) {
                    ((SelectFaceExpressionActivity) getActivity()).startNextActivity();
                }
            });

            evaluationFinishDialog.setContinueEvaluationCallback(new NewEvaluationFinishDialog.OnContinueEvaluationCallback() {
                @Override
                public void onContinueEvaluationCallback(int type) {
                    // The ability code is passed empty for the parent evaluation.
                    startEvaluationActivity("PARENT_EVALUATION", "");
                }
            });
        }
    }

    /**
     * Both keys are always written, so the started activity finds ABILITYCODE even when it is
     * empty. The host is finished after the start, so Back does not return to this screen.
     */
    private void startEvaluationActivity(String enterType, String abilityCode) {
        Bundle bundle = new Bundle();
        bundle.putString("enterType", enterType);
        bundle.putString("ABILITYCODE", abilityCode);
        toActivity(StartEvaluationActivity.class, bundle);
        getActivity().finish();
    }

    public void showEvaluationFinishDialog(String evaluId) {
        getP().getStatusByEvaluId(evaluId);
    }
}
