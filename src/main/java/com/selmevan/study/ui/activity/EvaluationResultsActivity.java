/*
 * Runs after a child finishes an evaluation. It marks the evaluation as done in preferences, asks
 * the presenter for the child report of the reportId extra, and starts uploading tracking data.
 * getEvaluationReportResponse either writes one of two tip strings into tvReportTips or shows a
 * toast. OnClick compares tvReportTips's current text against those same strings to choose where
 * tv_next leads. The shown text is therefore the only state linking the response to the next tap.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.EvaluationChildReportRes;
import com.selmevan.study.injector.components.DaggerEvaluationResultsComponent;
import com.selmevan.study.injector.modules.EvaluationResultsModule;
import com.selmevan.study.presenter.impl.EvaluationResultsPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.EvaluationResultsView;
import com.selmevan.study.utils.BuryingPointUtil;
import com.selmevan.study.utils.SPUtils;

public class EvaluationResultsActivity extends BaseActivity<EvaluationResultsPresenterImpl> implements EvaluationResultsView {


    @BindView(R.id.tv_report_tips)
    TextView tvReportTips;
    @BindView(R.id.tv_report_tips_parent)
    TextView tvReportTipsParent;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Defaults to 0L when the extra is missing, and 0L is still sent to the presenter.
     */
    private Long reportId;
    private String childId;

    @Override
    protected void initInjector() {
        DaggerEvaluationResultsComponent.builder()
                .applicationComponent(getAppComponent())
                .evaluationResultsModule(new EvaluationResultsModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_results;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Stores the isChildEvaluation flag as true under the "user" name before the report is
        // requested.
        SPUtils.putBoolean(context, "user", "isChildEvaluation", true);
        //获取完成测评后获取的reportID 然后进行接口请求，在接口中显示测评结果
        reportId = getIntent().getLongExtra("reportId", 0L);
        childId = getIntent().getStringExtra("childId");
        getP().getEvaluationReport(reportId, "child");
        /*---------------------------------------------儿童测评结束上报埋点---------------------------------------------*/
        BuryingPointUtil.getInstance(MyApplication.getAppContext()).startBuryingPointService();//上报数据给服务器
    }

    @OnClick({R.id.iv_back, R.id.tv_next})
    public void OnClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                Bundle bundle = new Bundle();
                // Routing depends on the displayed text. If it matches neither tip string, a tap
                // on tv_next does nothing.
                if (tvReportTips.getText().toString().equals(getResources().getString(R.string.child_report_tips1))) {
                    /**查看报告*/
                    bundle.putLong("reportId",reportId);
                    bundle.putString("reportType", "child");
                    // Opens the child report for this reportId, then closes this screen.
                    toActivity(ChildEvaluationReportActivity.class, bundle);
                    finish();
                } else if (tvReportTips.getText().toString().equals(getResources().getString(R.string.child_report_tips2))) {

                    // The parent questionnaire receives childId and a type of "1".
                    bundle.putString("childId", childId);
                    bundle.putString("type", "1");
                    toActivity(ParentEvaluationActivity.class, bundle);
                    //进行家长问卷
                    finish();
                }
                break;
            default:
                break;
        }
    }
    /**
     * A non-null result with code "200" wins whatever errorCode says. Otherwise errorCode decides.
     * For example, a null result with "NotExist" shows a toast and disables tvNext, and an
     * unlisted code changes nothing.
     */
    @Override
    public void getEvaluationReportResponse(ResultBean<EvaluationChildReportRes> resultBean, String errorCode) {
        //根据不同错误码显示报告
        if (resultBean != null && "200".equals(resultBean.getResultCode())) {
            //可以点击查看报告
            tvReportTips.setText(getResources().getString(R.string.child_report_tips1));
            tvNext.setText(getResources().getString(R.string.look_report));
            tvReportTipsParent.setVisibility(View.GONE);
        } else if ("UnKnow".equals(errorCode)) {
            //报告 未知错误
            ToastUtils.showToastAtCenter("未知错误");
            // Making tvNext non-clickable stops taps from reaching OnClick, which leaves the user
            // only the back button.
            tvNext.setClickable(false);
        } else if ("NotExist".equals(errorCode)) {
            //报告 不存在
            ToastUtils.showToastAtCenter("无测评记录");
            tvNext.setClickable(false);
        } else if ("NotEvaluated".equals(errorCode)) {
            //未测评
            ToastUtils.showToastAtCenter("未测评");
            tvNext.setClickable(false);
        } else if ("NotAllEvaluated".equals(errorCode)) {
            //未完成全部测评，进入家长问卷
            ToastUtils.showToastAtCenter("未完成全部测评");
            // Setting this text is what makes the next tv_next tap open ParentEvaluationActivity.
            tvReportTips.setText(getResources().getString(R.string.child_report_tips2));
            tvNext.setText(getResources().getString(R.string.to_parent_test));
            tvReportTipsParent.setVisibility(View.VISIBLE);
        }
    }
}
