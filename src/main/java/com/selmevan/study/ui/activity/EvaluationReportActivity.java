/*
 * Lists a child's evaluation reports for one ability and opens the right report screen when an
 * item is chosen. initInjector supplies the presenter and adapter. initData wires the RecyclerView
 * and asks the presenter for reports, using the abilityCode intent extra and getParentId(). The
 * presenter answers through listChildEvaluReport, which refills the adapter and switches between
 * the list and the empty state. A tap in the list comes back from the adapter through
 * toLookSpecialReport, which picks the target activity from the evaluation type.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.EvaluationReportListResponse;
import com.selmevan.study.injector.components.DaggerEvaluationReportComponent;
import com.selmevan.study.injector.modules.EvaluationReportModule;
import com.selmevan.study.presenter.impl.EvaluationReportPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.EvaluationSpecRecordAdapter;
import com.selmevan.study.ui.view.EvaluationReportView;

import java.util.List;

import javax.inject.Inject;

/**
 * @desc   : 儿童报告选择列表
 */
public class EvaluationReportActivity extends BaseActivity<EvaluationReportPresenterImpl> implements EvaluationReportView,EvaluationSpecRecordAdapter.EvaluationRecordCallBack {
    @Inject
    EvaluationSpecRecordAdapter recordAdapter;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.layout_no_evaluation)
    LinearLayout layoutNoEvaluation;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;

    @Override
    protected void initInjector() {
        // Builds the component with this activity given to the module, then injects the presenter
        // and recordAdapter.
        DaggerEvaluationReportComponent.builder()
                .applicationComponent(getAppComponent())
                .evaluationReportModule(new EvaluationReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_special_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("测评报告");
        String abilityCode = getIntent().getStringExtra("abilityCode");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvRecord.setLayoutManager(manager);
        rvRecord.setAdapter(recordAdapter);
        // Registers this activity so item taps in the list reach toLookSpecialReport.
        recordAdapter.setCallBack(this);
        // Without an abilityCode extra no request is sent, and the views keep their layout
        // defaults.
        if(abilityCode!=null){
            getP().listChildEvaluReport(abilityCode,getParentId());
        }
    }

    @Override
    public void listChildEvaluReport(List<EvaluationReportListResponse> responseList) {
        // Clearing before adding makes each response replace the list rather than append to it. A
        // null response leaves the list empty.
        recordAdapter.getData().clear();
        if(responseList!=null){
            recordAdapter.getData().addAll(responseList);
        }
        recordAdapter.notifyDataSetChanged();
        // With zero items only layoutNoEvaluation and tvEvaluation are shown. With one or more
        // items only the list is shown.
        if(recordAdapter.getData().size() > 0){
            rvRecord.setVisibility(View.VISIBLE);
            layoutNoEvaluation.setVisibility(View.GONE);
            tvEvaluation.setVisibility(View.GONE);
        }else{
            layoutNoEvaluation.setVisibility(View.VISIBLE);
            tvEvaluation.setVisibility(View.VISIBLE);
            rvRecord.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_evaluation)
    public void onViewClicked(View view) {
        // tvEvaluation is visible only in the empty state, so this tap just closes the screen.
        if (view.getId() == R.id.tv_evaluation) {
            finish();
        }
    }
    @Override
    public void toLookSpecialReport(String evaluationType,int position) {
        Bundle bundle = new Bundle();
        // Only the exact string "Common" takes the regular branch. Any other value, including
        // null, opens EvaluationSpecReportActivity.
        if("Common".equals(evaluationType)){
            //常规报告
            EvaluationReportListResponse response = recordAdapter.getItem(position);
            bundle.putString("childId", getChildId());
            bundle.putString("childName", getChildName());
            bundle.putString("sex", getSex());
            bundle.putString("sexCode", getSexCode());
            // The id string is converted through StrUtils.str2Num and sent as a long, while the
            // other branch sends the raw string under "evaluationId".
            bundle.putLong("reportId", StrUtils.str2Num(response.getEvaluationId()).longValue()/*返回ID*/);
            bundle.putString("age", getAge());
            bundle.putString("grade", getGrade());
            toActivity(ChildEvaluationReportActivity.class, bundle);
        }else{
            //特殊报告查看
            bundle.putString("evaluationId",recordAdapter.getItem(position).getEvaluationId());
            toActivity(EvaluationSpecReportActivity.class, bundle);
        }

    }
}
