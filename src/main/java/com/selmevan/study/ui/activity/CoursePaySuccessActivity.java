/*
 * Shows the screen after a successful payment and adapts it to the way the user arrived. initData
 * reads the title and enterType extras, then asks the presenter for the evaluation status of the
 * parent and the child. The answer comes back through getAbiEvaluParentChild, which picks which
 * views to show for each enterType value and, only in the PAY_SUCCESS_EXP case, stores
 * cognitionKey. The click handler finishes back to the home screen, opens an evaluation, or copies
 * the wechatNum extra to the clipboard. Views are bound through ButterKnife annotations, and the
 * dialog comes from the Dagger component built in initInjector.
 */
package com.selmevan.study.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selmevan.baselibrary.utils.ActivityStack;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.EvaParentChildBean;
import com.selmevan.study.injector.components.DaggerCoursePaySuccessComponent;
import com.selmevan.study.injector.modules.CoursePaySuccessModule;
import com.selmevan.study.presenter.impl.CoursePaySuccessPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.ExperiencePaySuccessView;
import com.selmevan.study.widget.dialog.PastedSuccessDialog;

import javax.inject.Inject;

/**
 * CoursePaySuccessActivity
 * 课程支付成功页
 */

public class CoursePaySuccessActivity extends BaseActivity<CoursePaySuccessPresenterImpl> implements ExperiencePaySuccessView {
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.riv_header)
    ResizableImageView rivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_wechat_num)
    TextView tvWechatNum;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.layout_teacher_info)
    LinearLayout layoutTeacherInfo;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.riv_evaluation)
    ResizableImageView rivEvaluation;
    @BindView(R.id.riv_common_evaluation)
    ResizableImageView rivCommonEvaluation;
    @BindView(R.id.tv_pasted)
    TextView tvPasted;
    /**
     * Filled when initInjector runs inject. The copy branch of OnClick shows it.
     */
    @Inject
    PastedSuccessDialog pastedSuccessDialog;

    /**
     * enterType and title come from the intent in initData. cognitionKey stays null unless the
     * response handler takes the PAY_SUCCESS_EXP branch.
     */
    private String enterType;
    private String cognitionKey;
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_pay_success;
    }

    @Override
    protected void initInjector() {
        // The module is built with this activity, and inject then fills the presenter and
        // pastedSuccessDialog.
        DaggerCoursePaySuccessComponent.builder()
                .applicationComponent(getAppComponent())
                .coursePaySuccessModule(new CoursePaySuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle bundle) {
        initToolBar(true);
        setTitleRes("支付成功");

        StrUtils.numTypeFace(tvStartTime);
        StrUtils.numTypeFace(tvWechatNum);

        // Both values are read before the presenter request, so they are already set when
        // getAbiEvaluParentChild reads them.
        title = getIntent().getStringExtra("title");
        enterType = getIntent().getStringExtra("enterType");
        //查询家长和孩子的评测状态
        getP().getAbiEvaluParentChild(getParentId());
    }

    @OnClick({R.id.tv_finish, R.id.riv_evaluation, R.id.riv_common_evaluation, R.id.tv_evaluation, R.id.tv_pasted})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finish://完成
                ActivityStack.getInstance().finishToActivity(HomeActivity.class, true);
                break;
            case R.id.tv_evaluation://认知精力评测
                // Opens HomeActivity with function "2", then finishes this screen so the back
                // button does not return here.
                Bundle bundle = new Bundle();
                bundle.putString("function", "2");
                toActivity(HomeActivity.class, bundle);
                finish();
                break;
            case R.id.riv_common_evaluation://特长评测
                startSpecialEvaluation(false);
                break;
            case R.id.riv_evaluation://特长评测
                Bundle bundle2 = new Bundle();
                if ("Memory".equals(cognitionKey)) {
                    bundle2.putString("enterType", "MEMORY");
                } else if ("Attention".equals(cognitionKey)) {
                    bundle2.putString("enterType", "ATTENTION");
                } else if ("Thinking".equals(cognitionKey)) {
                    bundle2.putString("enterType", "THINKING");
                }
                startSpecialEvaluation(true);
                break;
            case R.id.tv_pasted://复制微信号
                // Copies the raw wechatNum extra, not tvWechatNum's text, which carries the 微信号：
                // prefix.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", getIntent().getStringExtra("wechatNum"));
                clipboard.setPrimaryClip(clip);
                pastedSuccessDialog.show();
                break;
        }
    }

    /**
     * 根据进入类型和评测状态设置页面显示
     */
    @Override
    public void getAbiEvaluParentChild(EvaParentChildBean parentChildBean) {
        // True only when both have been evaluated. For example, child done but parent not gives
        // false, so the common evaluation image is shown in the branches that use this value.
        boolean isEvaluation = parentChildBean.isChildEvaluated() && parentChildBean.isParentEvaluated();
        // Putting the constant first keeps a null enterType from throwing. With null or an unknown
        // value no branch runs, and the views keep their layout defaults.
        if ("PAY_SUCCESS_SYS".equals(enterType)) {
            layoutTeacherInfo.setVisibility(View.GONE);
            rivCommonEvaluation.setVisibility(isEvaluation ? View.GONE : View.VISIBLE);
            tvPrompt.setText("您已为宝贝成功购买" + title + "");
            tvStartTime.setText(getIntent().getStringExtra("startTime") + "开营");
        } else if ("PAY_SUCCESS_EXP".equals(enterType)) {
            tvName.setText(getIntent().getStringExtra("teacherName"));
            tvWechatNum.setText("微信号：" + getIntent().getStringExtra("wechatNum"));
            Glide.with(context).load(getIntent().getStringExtra("wechatHeader")).into(rivHeader);
            tvPrompt.setText("您已为宝贝成功购买" + title + "");
            tvStartTime.setText(getIntent().getStringExtra("startTime") + "开营");
            // Stored for the riv_evaluation click. In every other branch it stays null.
            cognitionKey = getIntent().getStringExtra("cognitionKey");
            // The keys common and speed fall back to the common evaluation. Any other non-empty
            // key, such as "Memory", shows rivEvaluation and hides the common image. A null or
            // empty key behaves like common.
            if ("common".equals(cognitionKey) || "speed".equals(cognitionKey)) {
                rivEvaluation.setVisibility(View.GONE);
                rivCommonEvaluation.setVisibility(isEvaluation ? View.GONE : View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(cognitionKey)) {
                    rivCommonEvaluation.setVisibility(View.GONE);
                    rivEvaluation.setVisibility(View.VISIBLE);
                } else {
                    rivEvaluation.setVisibility(View.GONE);
                    rivCommonEvaluation.setVisibility(isEvaluation ? View.GONE : View.VISIBLE);
                }
            }
        } else if ("PAY_SUCCESS_EVA".equals(enterType)) {
            // Only visibility changes here, so tvPrompt keeps whatever text the layout gives it.
            layoutTeacherInfo.setVisibility(View.GONE);
            tvEvaluation.setVisibility(View.VISIBLE);
            tvStartTime.setVisibility(View.GONE);
        } else if ("COURSE_DETAILS_BRAIN_WAVE".equals(enterType)) {
            layoutTeacherInfo.setVisibility(View.GONE);
            tvEvaluation.setVisibility(View.GONE);
            tvStartTime.setVisibility(View.GONE);
            tvPrompt.setText("您已为宝贝成功购买" + title + "");
        }
    }
}
