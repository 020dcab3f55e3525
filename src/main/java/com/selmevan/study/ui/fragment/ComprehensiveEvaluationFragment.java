/*
 * Shows either the first report of the child's comprehensive evaluation list or a no-report panel.
 * init creates the fragment with an isCommon flag and places it in a container. initData asks the
 * presenter for the report list only when that flag is set, and the reply comes back through
 * listChildEvaluReport. showReport stores the report, switches the two panels and, after layout,
 * tells the height listener the fragment's height and whether a report is shown. Clicks either
 * open the full report screen when both evaluation parts are done, or pass a request for a new
 * evaluation to the other listener.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.EvaluationReportListResponse;
import com.selmevan.study.injector.components.DaggerComprehensiveEvaluationFragmentComponent;
import com.selmevan.study.injector.modules.ComprehensiveEvaluationFragmentModule;
import com.selmevan.study.presenter.impl.ComprehensiveEvaluationFragmentPresenterImpl;
import com.selmevan.study.ui.activity.ChildEvaluationReportActivity;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.ComprehensiveEvaluationFragmentView;

import java.math.BigDecimal;
import java.util.List;

/**
 * 综合测评
 * The latest comprehensive evaluation of the child, or a hint when there is none. The host learns
 * the fragment's height and whether a report is shown, and is told when the user asks to evaluate
 * again.
 */
public class ComprehensiveEvaluationFragment extends BaseFragment<ComprehensiveEvaluationFragmentPresenterImpl> implements ComprehensiveEvaluationFragmentView {
    @BindView(R.id.layout_report)
    LinearLayout layoutReport;
    @BindView(R.id.layout_no_report)
    LinearLayout layoutNoReport;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_child_name)
    TextView tvChildName;
    @BindView(R.id.tv_evaluation_time)
    TextView tvEvaluationTime;

    /**
     * Both listeners are optional; with none set, taps and layout changes reach no host.
     */
    private OnAgainEvaluationClickListener onAgainEvaluationClickListener;
    private OnComprehensiveEvaluationClickListener onComprehensiveEvaluationClickListener;
    /**
     * The report last passed to showReport, or null; both the click handler and the posted height
     * callback read it.
     */
    private EvaluationReportListResponse report;

    /**
     * replace drops whatever fragment the container held, and commitAllowingStateLoss lets this
     * run even after the host saved its state. The listeners must be set on the returned fragment
     * before its view is ready, or the first height report is skipped.
     */
    public static ComprehensiveEvaluationFragment init(FragmentManager fm, int containerViewId, boolean isCommon) {
        ComprehensiveEvaluationFragment fragment = new ComprehensiveEvaluationFragment();
        Bundle args = new Bundle();
        args.putBoolean("isCommon", isCommon);
        fragment.setArguments(args);
        fm.beginTransaction().replace(containerViewId, fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    protected void initInjector() {
        DaggerComprehensiveEvaluationFragmentComponent.builder()
                .applicationComponent(getAppComponent())
                .comprehensiveEvaluationFragmentModule(new ComprehensiveEvaluationFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comprehensive_evaluation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // isCommon is true once a comprehensive evaluation was taken; only then is there a list.
        if (getArguments() != null && getArguments().getBoolean("isCommon")) {
            getP().listChildEvaluReport("commonEvaluation", getParentId());
        } else {
            showReport(null);
        }
    }

    @Override
    public void listChildEvaluReport(List<EvaluationReportListResponse> responseList) {
        // Only the first entry is shown; a null or empty list shows the no-report panel.
        showReport(responseList != null && responseList.size() > 0 ? responseList.get(0) : null);
    }

    private void showReport(EvaluationReportListResponse response) {
        report = response;
        layoutReport.setVisibility(response != null ? View.VISIBLE : View.GONE);
        layoutNoReport.setVisibility(response != null ? View.GONE : View.VISIBLE);
        if (response != null) {
            // The score rounds half up to one decimal, e.g. 87.25 shows "87.3" and 90 shows
            // "90.0".
            tvScore.setText(BigDecimal.valueOf(response.getScore()).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
            tvChildName.setText(response.getChildName());
            tvEvaluationTime.setText(response.getEvaluationTime());
        }
        final View root = getView();
        // Without a view or a listener nothing is reported, and a listener set later gets no call
        // until the next showReport.
        if (root != null && onComprehensiveEvaluationClickListener != null) {
            // The height is known only after the new visibility has been laid out.
            root.post(() -> {
                // Checked again because the listener can be cleared before the posted task runs.
                // The task reads report when it runs, so it reflects the latest showReport.
                if (onComprehensiveEvaluationClickListener != null) {
                    onComprehensiveEvaluationClickListener.onComprehensiveEvaluationClickListener(root.getHeight(), report != null);
                }
            });
        }
    }

    @OnClick({R.id.tv_see_report, R.id.tv_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_see_report:
                // With no report, e.g. before the reply arrives or when none exists, the button
                // does nothing.
                if (report == null) {
                    return;
                }
                // The full report needs both the parent and the child part.
                if (!report.isParentEvaluated() || !report.isChildEvaluated()) {
                    ToastUtils.showToastAtCenter("测评未完成哦");
                    return;
                }
                // The report screen reads these keys; the report id text is parsed into a long by
                // str2Num.
                Bundle bundle = new Bundle();
                bundle.putString("childId", report.getChildId());
                bundle.putString("childName", report.getChildName());
                bundle.putString("sex", report.getChildSex());
                // The sex code comes from the fragment's own getSexCode, not from the report.
                bundle.putString("sexCode", getSexCode());
                bundle.putLong("reportId", StrUtils.str2Num(report.getEvaluationId()).longValue());
                bundle.putString("age", report.getChildAge());
                bundle.putString("grade", report.getChildGrade());
                toActivity(ChildEvaluationReportActivity.class, bundle);
                break;
            case R.id.tv_again:
                if (onAgainEvaluationClickListener != null) {
                    // The fragment does not start the evaluation itself; with no listener set, the
                    // tap does nothing.
                    onAgainEvaluationClickListener.onAgainEvaluationClickListener("Common", 2);
                }
                break;
            default:
                break;
        }
    }

    public void setOnAgainEvaluationClickListener(OnAgainEvaluationClickListener onAgainEvaluationClickListener) {
        this.onAgainEvaluationClickListener = onAgainEvaluationClickListener;
    }

    public void setOnComprehensiveEvaluationClickListener(OnComprehensiveEvaluationClickListener onComprehensiveEvaluationClickListener) {
        this.onComprehensiveEvaluationClickListener = onComprehensiveEvaluationClickListener;
    }

    /**
     * type 1 only relabels the host's start button, type 2 asks the host to start an evaluation.
     */
    public interface OnAgainEvaluationClickListener {
        void onAgainEvaluationClickListener(String abilityCode, int type);
    }

    /**
     * Receives the fragment's laid-out height in pixels and whether the report panel, rather than
     * the no-report panel, is shown.
     */
    public interface OnComprehensiveEvaluationClickListener {
        void onComprehensiveEvaluationClickListener(int viewHeight, boolean isComprehensiveEvaluationReport);
    }
}
