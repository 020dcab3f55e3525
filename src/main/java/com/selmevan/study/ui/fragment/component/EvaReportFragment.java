/*
 * Loads the parent's evaluation records through the presenter and shows at most MAX_COUNT of them,
 * or an empty text when there are none. The host sets visibility with setVisibility, which is
 * stored and applied to the root view once the view exists. initData loads only when the stored
 * value is VISIBLE, and setBundle makes the fragment visible and loads again. A tapped record
 * comes back from the adapter as toLookSpecialReport, which opens the full report or a
 * single-ability report depending on abilityCode. The more link opens the full record list.
 */
package com.selmevan.study.ui.fragment.component;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.EvaluationRecordResponse;
import com.selmevan.study.injector.components.DaggerEvaReportComponent;
import com.selmevan.study.injector.modules.EvaReportModule;
import com.selmevan.study.presenter.impl.EvaReportPresenterImpl;
import com.selmevan.study.ui.activity.ChildEvaluationReportActivity;
import com.selmevan.study.ui.activity.EvaluationRecordActivity;
import com.selmevan.study.ui.activity.EvaluationSpecReportActivity;
import com.selmevan.study.ui.adapter.EvaluationRecordAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.EvaReportView;

import java.util.List;

/**
 * 测评报告
 * The three latest evaluation records of the parent on the training tab; each opens its report the
 * way the evaluation record list does.
 */
public class EvaReportFragment extends BaseFragment<EvaReportPresenterImpl> implements EvaReportView,
        EvaluationRecordAdapter.EvaluationRecordCallBack {
    /**
     * Records past this count are reached only through the full list behind tv_more.
     */
    private static final int MAX_COUNT = 3;

    @BindView(R.id.rv_report)
    RecyclerView rvReport;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Created with the fragment rather than the view, so getAllEvalu must clear its data before
     * refilling it.
     */
    private final EvaluationRecordAdapter recordAdapter = new EvaluationRecordAdapter();
    /**
     * The host may hide the fragment before its view exists; the value is applied once it does.
     */
    private int visibility = View.VISIBLE;

    public static EvaReportFragment init(FragmentManager fragmentManager, int containerId) {
        EvaReportFragment fragment = new EvaReportFragment();
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    protected void initInjector() {
        DaggerEvaReportComponent.builder()
                .applicationComponent(getAppComponent())
                .evaReportModule(new EvaReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_eva_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rvReport.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReport.setAdapter(recordAdapter);
        recordAdapter.setCallBack(this);
        // A hidden fragment skips the request; setBundle loads later when it makes the fragment
        // visible.
        getView().setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            getP().getAllEvalu(getParentId());
        }
    }

    /**
     * Shows the fragment and loads the records again. The bundle carries nothing needed here.
     */
    public void setBundle(Bundle bundle) {
        setVisibility(View.VISIBLE);
        // Without a view or presenter the load waits for initData, which then sees VISIBLE and
        // loads.
        if (getView() != null && getP() != null) {
            getP().getAllEvalu(getParentId());
        }
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        if (getView() != null) {
            getView().setVisibility(visibility);
        }
    }

    @Override
    public void getAllEvalu(List<EvaluationRecordResponse> response) {
        // Example: 5 records give the first 3, 2 records give both, and null gives null. subList
        // is only a view of response, and addAll copies its references into the adapter.
        List<EvaluationRecordResponse> list = response == null ? null
                : response.subList(0, Math.min(MAX_COUNT, response.size()));
        recordAdapter.getData().clear();
        if (list != null) {
            recordAdapter.getData().addAll(list);
        }
        recordAdapter.notifyDataSetChanged();
        // Emptiness is read from the adapter after the refresh, so a null answer also shows the
        // empty text.
        boolean empty = recordAdapter.getData().isEmpty();
        rvReport.setVisibility(empty ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toLookSpecialReport(String abilityCode, int position) {
        EvaluationRecordResponse item = recordAdapter.getItem(position);
        Bundle bundle = new Bundle();
        if ("Common".equals(abilityCode)) {
            // The full report needs both the parent and the child part.
            if (!item.isParentEvaluated() || !item.isChildEvaluated()) {
                ToastUtils.showToastAtCenter("测评未完成哦");
                return;
            }
            bundle.putString("childId", item.getChildId());
            bundle.putString("childName", item.getChildName());
            bundle.putString("sex", item.getChildSex());
            bundle.putString("sexCode", getSexCode());
            bundle.putLong("reportId", StrUtils.str2Num(item.getId()).longValue());
            bundle.putString("age", item.getChildAge());
            bundle.putString("grade", item.getChildGrade());
            toActivity(ChildEvaluationReportActivity.class, bundle);
        } else {
            bundle.putString("evaluationId", item.getId());
            bundle.putString("platform", item.getPlatform());
            bundle.putString("abilityCode", item.getAbilityCode());
            toActivity(EvaluationSpecReportActivity.class, bundle);
        }
    }

    @OnClick(R.id.tv_more)
    public void onViewClicked(View view) {
        // Opens the full record list with no extras.
        toActivity(EvaluationRecordActivity.class, null);
    }
}
