/*
 * Lists the logged-in parent's evaluation records, reloads them from the presenter on every
 * onResume, and opens the report for a tapped record. initData reads parentId, sets up the
 * RecyclerView and gives the adapter the datas list. evaluationRecordResponse refills that same
 * list and switches between the list and the empty-state views. The adapter calls back into
 * toLookSpecialReport. A "Common" record opens the child report only when both the parent and the
 * child evaluation are done, and otherwise asks the presenter for the status, whose answer arrives
 * in getEvaluStatusAndResult as a toast. Any other type opens the special report.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.EvaluationRecordItemResponse;
import com.selmevan.study.bean.response.EvaluationRecordResponse;
import com.selmevan.study.injector.components.DaggerEvaluationRecordComponent;
import com.selmevan.study.injector.modules.EvaluationRecordModule;
import com.selmevan.study.presenter.impl.EvaluationRecordPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.EvaluationRecordAdapter;
import com.selmevan.study.ui.view.EvaluationRecordView;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 测评记录Activity
 * </pre>
 */
public class EvaluationRecordActivity extends BaseActivity<EvaluationRecordPresenterImpl> implements EvaluationRecordView, EvaluationRecordAdapter.EvaluationRecordCallBack {
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.layout_no_evaluation)
    LinearLayout layoutNoEvaluation;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @Inject
    EvaluationRecordAdapter recordAdapter;

    /**
     * This is the same list instance the adapter holds, and it is cleared and refilled in place
     * instead of being replaced.
     */
    private List<EvaluationRecordResponse> datas;
    /**
     * Read once in initData and sent with every record request from onResume.
     */
    private String parentId;

    @Override
    protected void initInjector() {
        DaggerEvaluationRecordComponent.builder()
                .applicationComponent(getAppComponent())
                .evaluationRecordModule(new EvaluationRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.evaluation_record);

        datas = new ArrayList<>();
        //获取当前登录用户ID
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        //创建默认的线性LayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvRecord.setLayoutManager(manager);
        recordAdapter.setData(datas);
        rvRecord.setAdapter(recordAdapter);
        // The callback is set after the adapter, so the adapter calls toLookSpecialReport on this
        // activity.
        recordAdapter.setCallBack(this);
    }

    @OnClick({R.id.tv_evaluation})
    protected void onClick(View view) {
        // The empty-state button opens HomeActivity with function "2" and then finishes this
        // screen, so back does not return here.
        if (view.getId() == R.id.tv_evaluation) {
            Bundle bundle = new Bundle();
            bundle.putString("function", "2");
            toActivity(HomeActivity.class, bundle);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 发送请求.查询所有测评记录,根据用户ID.
        getP().getAllEvalu(parentId);
    }

    @Override
    public void evaluationRecordResponse(List<EvaluationRecordResponse> list) {
        // Clearing first means that a null or empty reply leaves no stale rows. For example, a
        // null list gives size 0, which hides the RecyclerView and shows the empty layout and the
        // evaluate button.
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        // Passes the same list object again, and notifyDataSetChanged then redraws every row.
        recordAdapter.setData(datas);
        recordAdapter.notifyDataSetChanged();
        if (datas.size() > 0) {
            rvRecord.setVisibility(View.VISIBLE);
            layoutNoEvaluation.setVisibility(View.GONE);
            tvEvaluation.setVisibility(View.GONE);
        } else {
            layoutNoEvaluation.setVisibility(View.VISIBLE);
            tvEvaluation.setVisibility(View.VISIBLE);
            rvRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void getEvaluStatusAndResult(EvaluationRecordItemResponse response) {
        if (response != null) {// 存在不为空,查看是否有一项或多项未完成,那么需要显示测评未完成,并把未完成的项列出来
            // Builds the message from the ability names. For example, two unfinished codes give
            // "name1, name2, " followed by the not-finished suffix, including the trailing comma
            // and space.
            if (null != response.getUnfinishAbilityCodeList() && response.getUnfinishAbilityCodeList().size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (String code : response.getUnfinishAbilityCodeList()) {
                    buffer.append(EvaluationUtils.getAbilityByCode(code));
                    buffer.append(", ");
                }
                if (!TextUtils.isEmpty(buffer.toString())) {
                    ToastUtils.showToastAtCenter(buffer.toString() + "尚未完成测评哦");
                } else {
                    ToastUtils.showToastAtCenter("测评未完成哦");
                }
            } else {
                // If the response exists but lists no unfinished codes, it falls back to the
                // generic not-finished toast.
                ToastUtils.showToastAtCenter("测评未完成哦");
            }
        } else {
            ToastUtils.showToastAtCenter("测评未完成哦");
        }
    }

    @Override
    public void toLookSpecialReport(String type, int position) {
        Bundle bundle = new Bundle();
        // Comparing with the constant first means a null type does not throw and goes to the
        // special-report branch.
        if ("Common".equals(type)) {
            // Position comes from the adapter callback and indexes the rows the adapter was last
            // given.
            EvaluationRecordResponse item = recordAdapter.getItem(position);
            if (item.isParentEvaluated()) {//家长测评已完成，判定孩子测评是否完成
                if (item.isChildEvaluated()) {// 测评完成,查看孩子测评所有能力的报告
                    // The child details come from inherited getters, not from the record, and only
                    // the report id comes from the record.
                    bundle.putString("childId", getChildId());
                    bundle.putString("childName", getChildName());
                    bundle.putString("sex", getSex());
                    bundle.putString("sexCode", getSexCode());
                    //将String转化为Long
                    bundle.putLong("reportId", StrUtils.str2Num(item.getId()).longValue());
                    bundle.putString("age", getAge());
                    bundle.putString("grade", getGrade());
                    toActivity(ChildEvaluationReportActivity.class, bundle);
                } else {
                    // The child evaluation is still incomplete, so the activity asks for its
                    // status by record id, and the reply is shown in getEvaluStatusAndResult.
                    getP().getEvaluStatusAndResult(item.getId());
                }
            } else {
                ToastUtils.showToastAtCenter("家长测评未完成，请完成家长测评哦");
            }
        } else {// 专项测评报告
            // Special reports need no completion check and pass the record's id, platform and
            // ability code unchanged.
            EvaluationRecordResponse item = recordAdapter.getItem(position);
            bundle.putString("evaluationId", item.getId());
            bundle.putString("platform", item.getPlatform());
            bundle.putString("abilityCode", item.getAbilityCode());
            toActivity(EvaluationSpecReportActivity.class, bundle);
        }

    }
}
