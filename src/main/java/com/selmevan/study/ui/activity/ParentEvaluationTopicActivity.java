/*
 * Shows a parent questionnaire one question at a time and collects a scored answer for each
 * question. On start it asks the presenter for questions using the stored age, and the presenter
 * callback fills topicResponseList. Tapping an option records an answer in topicList under that
 * question's id, locks the options and starts a 500 ms timer that moves to the next question.
 * resetSelect then redraws the options from any saved answer. Submit sends topicList through the
 * presenter, and the success callbacks fetch a status and show a dialog that routes to the next
 * screen.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.request.ParentEvaluationTopicRequest;
import com.selmevan.study.bean.response.ParentEvaluationResponse;
import com.selmevan.study.bean.response.ParentEvaluationTopicResponse;
import com.selmevan.study.injector.components.DaggerParentEvaluationTopicComponent;
import com.selmevan.study.injector.modules.ParentEvaluationTopicModule;
import com.selmevan.study.presenter.impl.ParentEvaluationTopicPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.ParentEvaluationTopicView;
import com.selmevan.study.utils.ParentEvaluationUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.dialog.EvaluationCommitSuccessDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ParentEvaluationTopicActivity extends BaseActivity<ParentEvaluationTopicPresenterImpl> implements ParentEvaluationTopicView {
    private static final String TAG = "ParentEvaluationTopicActivity";

    /**
     * 1-based number of the current question, always read as topicResponseList.get(topic - 1).
     */
    private int topic = 1;
    /**
     * Holds at most one pending question change; updateTopic cancels and replaces it, and
     * onDestroy cancels it.
     */
    CountDownTimer timer = null;
    /**
     * Reported from onDestroy and set to "1" only after a successful submit.
     */
    private String evaluateIsFinish = "0";//完成状态：0未完成，1完成

    @BindView(R.id.tv_question)
    TextView tvQuestion;
    //当前题号
    @BindView(R.id.tv_current_number)
    TextView tvCurrentNumber;
    //问题总数
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;

    @BindView(R.id.iv_never)
    ImageView ivNever;
    @BindView(R.id.iv_rarely)
    ImageView ivRarely;
    @BindView(R.id.iv_occasionally)
    ImageView ivOccasionally;
    @BindView(R.id.iv_often)
    ImageView ivOften;
    @BindView(R.id.iv_always)
    ImageView ivAlways;
    //上一题
    @BindView(R.id.tv_previous_question)
    TextView tvPreviousQuestion;
    //下一题
    @BindView(R.id.tv_next_question)
    TextView tvNextQuestion;
    //提交
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.layout_never)
    LinearLayout layoutNever;
    @BindView(R.id.layout_rarely)
    LinearLayout layoutRarely;
    @BindView(R.id.layout_occasionally)
    LinearLayout layoutOccasionally;
    @BindView(R.id.layout_often)
    LinearLayout layoutOften;
    @BindView(R.id.layout_always)
    LinearLayout layoutAlways;

    /**
     * Filled in by the members injector when initInjector runs.
     */
    @Inject
    EvaluationCommitSuccessDialog evaluationCommitSuccessDialog;


    /**
     * Answers to submit, at most one per question id, because addParams replaces an existing entry
     * in place instead of adding a second one.
     */
    private List<ParentEvaluationTopicRequest.ListBean> topicList;
    /**
     * Questions from the server; their order sets the numbering and the total shown.
     */
    private List<ParentEvaluationTopicResponse> topicResponseList;

    //家长用户身份标识
    private String parentId;
    //孩子用户身份标识
    private String childId;

    @Override
    protected void initInjector() {
        // Supplies the presenter and the dialog; this has to run before getP() or the dialog is
        // used.
        DaggerParentEvaluationTopicComponent.builder()
                .applicationComponent(getAppComponent())
                .parentEvaluationTopicModule(new ParentEvaluationTopicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        // Both lists must exist before the presenter call, because its callback clears and fills
        // topicResponseList.
        topicList = new ArrayList<>();
        topicResponseList = new ArrayList<>();
        //年龄
        String age = SPUtils.get(context, "user", "age", "").toString();
        //获取题目
        getP().getParentEvaluSubject(age);

        //userId
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        // Missing ids fall back to empty strings and are sent to the submit call as they are.
        childId = SPUtils.get(context, "user", "childId", "").toString();

        //默认第一题
        tvCurrentNumber.setText(String.valueOf(topic));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_evaluation_topic;
    }

    @SingleClick
    @OnClick({R.id.layout_never, R.id.layout_rarely, R.id.layout_occasionally, R.id.layout_often, R.id.layout_always, R.id.tv_next_question, R.id.tv_previous_question, R.id.tv_submit})
    protected void onClick(View view) {
        // Each option case stores the answer first, then highlights only that option, then calls
        // updateTopic(true) so the page moves on by itself after the delay.
        switch (view.getId()) {
            case R.id.layout_never:
                addParams(1, "从不");
                ivNever.setVisibility(View.VISIBLE);
                ivRarely.setVisibility(View.GONE);
                ivOccasionally.setVisibility(View.GONE);
                ivOften.setVisibility(View.GONE);
                ivAlways.setVisibility(View.GONE);

                layoutNever.setSelected(true);
                layoutRarely.setSelected(false);
                layoutOccasionally.setSelected(false);
                layoutOften.setSelected(false);
                layoutAlways.setSelected(false);

                updateTopic(true);
                break;
            case R.id.layout_rarely:
                addParams(2, "很少");
                ivNever.setVisibility(View.GONE);
                ivRarely.setVisibility(View.VISIBLE);
                ivOccasionally.setVisibility(View.GONE);
                ivOften.setVisibility(View.GONE);
                ivAlways.setVisibility(View.GONE);

                layoutNever.setSelected(false);
                layoutRarely.setSelected(true);
                layoutOccasionally.setSelected(false);
                layoutOften.setSelected(false);
                layoutAlways.setSelected(false);
                updateTopic(true);

                break;
            case R.id.layout_occasionally:
                addParams(3, "偶尔");
                ivNever.setVisibility(View.GONE);
                ivRarely.setVisibility(View.GONE);
                ivOccasionally.setVisibility(View.VISIBLE);
                ivOften.setVisibility(View.GONE);
                ivAlways.setVisibility(View.GONE);
                layoutNever.setSelected(false);
                layoutRarely.setSelected(false);
                layoutOccasionally.setSelected(true);
                layoutOften.setSelected(false);
                layoutAlways.setSelected(false);
                updateTopic(true);

                break;
            case R.id.layout_often:
                addParams(4, "经常");
                ivNever.setVisibility(View.GONE);
                ivRarely.setVisibility(View.GONE);
                ivOccasionally.setVisibility(View.GONE);
                ivOften.setVisibility(View.VISIBLE);
                ivAlways.setVisibility(View.GONE);
                layoutNever.setSelected(false);
                layoutRarely.setSelected(false);
                layoutOccasionally.setSelected(false);
                layoutOften.setSelected(true);
                layoutAlways.setSelected(false);
                updateTopic(true);

                break;
            case R.id.layout_always:
                addParams(5, "一直");
                ivNever.setVisibility(View.GONE);
                ivRarely.setVisibility(View.GONE);
                ivOccasionally.setVisibility(View.GONE);
                ivOften.setVisibility(View.GONE);
                ivAlways.setVisibility(View.VISIBLE);
                layoutNever.setSelected(false);
                layoutRarely.setSelected(false);
                layoutOccasionally.setSelected(false);
                layoutOften.setSelected(false);
                layoutAlways.setSelected(true);
                updateTopic(true);

                break;
            case R.id.tv_next_question:
                // Compares the number of saved answers with the current number: on question 3 with
                // 3 answers it advances, but with 2 answers it shows the toast.
                if (topic <= topicList.size()) {
                    updateTopic(true);
                } else {
                    ToastUtils.showToastAtCenter("请完成答题");
                }

                break;
            case R.id.tv_previous_question:
                // Question 1 has no previous question, so the tap does nothing there.
                if (topic != 1) {
                    //题目
                    updateTopic(false);
                }
                break;
            case R.id.tv_submit:
                //提交调接口
                getP().upAbiEvaluParentEvaluation(childId, parentId, "new", topicList);
                break;
        }
    }

    //flag == true下一题,flag == false 上一题
    private void updateTopic(boolean flag) {
        clickLapse();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The 1000 ms interval is longer than the 500 ms total, so onTick is never needed and only
        // onFinish runs, once, after half a second.
        timer = new CountDownTimer(500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Going forward stops at the last question; there resetSelect still runs, so the
                // submit button can appear for the answered last question.
                if (flag) {
                    //如果下一题没点击防止，题数过大
                    if (topic < topicResponseList.size()) {
                        topic++;
                        tvCurrentNumber.setText(String.valueOf(topic));
                        tvQuestion.setText(topicResponseList.get(topic - 1).getContent());
                        resetSelect();
                    } else {
                        resetSelect();
                    }
                } else {//如果上一题没点击防止,topic小于等于1
                    // Guards against stepping below question 1 if the tap arrives while a move is
                    // already pending.
                    if (topic > 1) {
                        --topic;
                        tvCurrentNumber.setText(String.valueOf(topic));
                        tvQuestion.setText(topicResponseList.get(topic - 1).getContent());
                        resetSelect();
                    }
                }
            }
        }.start();

    }

    /**
     * Blocks a second answer from being recorded during the 500 ms delay; resetSelect makes the
     * options clickable again.
     */
    private void clickLapse() {
        layoutNever.setClickable(false);
        layoutRarely.setClickable(false);
        layoutOccasionally.setClickable(false);
        layoutOften.setClickable(false);
        layoutAlways.setClickable(false);
    }


    private void resetSelect() {
        // The previous button is hidden only on question 1.
        if (topic == 1) {
            tvPreviousQuestion.setVisibility(View.GONE);
        } else {
            tvPreviousQuestion.setVisibility(View.VISIBLE);
        }
        ivNever.setVisibility(View.GONE);
        ivRarely.setVisibility(View.GONE);
        ivOccasionally.setVisibility(View.GONE);
        ivOften.setVisibility(View.GONE);
        ivAlways.setVisibility(View.GONE);
        layoutNever.setSelected(false);
        layoutRarely.setSelected(false);
        layoutOccasionally.setSelected(false);
        layoutOften.setSelected(false);
        layoutAlways.setSelected(false);

        layoutNever.setClickable(true);
        layoutRarely.setClickable(true);
        layoutOccasionally.setClickable(true);
        layoutOften.setClickable(true);
        layoutAlways.setClickable(true);

        // Restores the saved answer by matching ids, not positions: selectAnswer values 1 to 5 map
        // to the five options, and any other value leaves all of them cleared.
        for (int i = 0; i < topicList.size(); i++) {
            if (topicList.get(i).getId().equals(topicResponseList.get(topic - 1).getId())) {
                switch (topicList.get(i).getSelectAnswer()) {
                    case 1:
                        ivNever.setVisibility(View.VISIBLE);
                        layoutNever.setSelected(true);
                        break;
                    case 2:
                        ivRarely.setVisibility(View.VISIBLE);
                        layoutRarely.setSelected(true);
                        break;
                    case 3:
                        ivOccasionally.setVisibility(View.VISIBLE);
                        layoutOccasionally.setSelected(true);
                        break;
                    case 4:
                        ivOften.setVisibility(View.VISIBLE);
                        layoutOften.setSelected(true);
                        break;
                    case 5:
                        ivAlways.setVisibility(View.VISIBLE);
                        layoutAlways.setSelected(true);
                        break;
                    default:
                        break;
                }
            }
        }
        //如果向上滚动或向下滚动到最后一题，判断做没做题目
        if (topic == topicResponseList.size()) {
            // Reads the check marks just restored above, so on the last question submit replaces
            // next only when that question has an answer.
            if (ivNever.getVisibility() == View.VISIBLE || ivRarely.getVisibility() == View.VISIBLE ||
                    ivOccasionally.getVisibility() == View.VISIBLE || ivOften.getVisibility() == View.VISIBLE || ivAlways.getVisibility() == View.VISIBLE) {
                tvSubmit.setVisibility(View.VISIBLE);
                tvNextQuestion.setVisibility(View.GONE);
            } else {
                tvSubmit.setVisibility(View.GONE);
                tvNextQuestion.setVisibility(View.VISIBLE);
            }
        } else {
            tvSubmit.setVisibility(View.GONE);
            tvNextQuestion.setVisibility(View.VISIBLE);
        }
    }

    //封装数据方法
    private void addParams(int answer, String score) {
        // Nothing is recorded until questions are loaded, because the current question is looked
        // up by index.
        if (topicResponseList == null || topicResponseList.size() == 0) {
            return;
        }
        for (int i = 0; i < topicList.size(); i++) {
            // An answer already saved for this question is replaced at the same index, so the
            // order of topicList does not change.
            if (topicList.get(i).getId().equals(topicResponseList.get(topic - 1).getId())) {
                //Remove 该数据
                topicList.remove(i);
                ParentEvaluationTopicRequest.ListBean bean = new ParentEvaluationTopicRequest.ListBean();
                bean.setId(topicResponseList.get(topic - 1).getId());
                //如果是1
                if ("1".equals(topicResponseList.get(topic - 1).getRemark())) {
                    // The score comes from the option label, scored by the rule named by the
                    // question's remark; a remark other than "1" or "2" leaves the score unset.
                    bean.setScore(ParentEvaluationUtils.answerScoreOne(score));
                } else if ("2".equals(topicResponseList.get(topic - 1).getRemark())) {
                    bean.setScore(ParentEvaluationUtils.answerScoreTwo(score));
                }
                topicList.add(i, bean);
                // Setting this after insertion still works, because the list holds this same bean.
                bean.setSelectAnswer(answer);
                return;
            }
        }
        // No saved answer for this question was found, so a new one is added at the end.
        ParentEvaluationTopicRequest.ListBean bean = new ParentEvaluationTopicRequest.ListBean();
        bean.setId(topicResponseList.get(topic - 1).getId());
        if ("1".equals(topicResponseList.get(topic - 1).getRemark())) {
            bean.setScore(ParentEvaluationUtils.answerScoreOne(score));
        } else if ("2".equals(topicResponseList.get(topic - 1).getRemark())) {
            bean.setScore(ParentEvaluationUtils.answerScoreTwo(score));
        }
        bean.setSelectAnswer(answer);
        topicList.add(bean);
        LogUtils.d(TAG, topicList.toString());
    }

    @Override
    public void getParentEvaluSubject(List<ParentEvaluationTopicResponse> topicResponseList) {
        // Cleared first so that a repeat callback does not duplicate questions; a null or empty
        // reply leaves the list empty and the labels unchanged.
        this.topicResponseList.clear();
        if (topicResponseList != null && topicResponseList.size() > 0) {
            this.topicResponseList.addAll(topicResponseList);
            // Shown as "/N" next to the current number, for example "1" and "/20".
            tvTotalCount.setText("/" + this.topicResponseList.size());
            tvQuestion.setText(this.topicResponseList.get(topic - 1).getContent());
        }
    }

    @Override
    public void upAbiEvaluParentEvaluation(Long evaluationId) {
        // Marks the evaluation finished before the status request, so it is reported even if the
        // activity closes before the dialog appears.
        evaluateIsFinish = "1";
        getP().getStatusByEvaluId(String.valueOf(evaluationId));
    }

    @Override
    public void getStatusByEvaluId(ParentEvaluationResponse result) {
        // A null status result shows no dialog and leaves the page open.
        if (result != null) {
            showNewSuccessDialog(result);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending question change so onFinish does not update views after destroy.
        if (timer != null) {
            timer.cancel();
        }
        // Reports the finish flag together with the question number reached.
        collectEvaluateIsFinishBuryingInfo("USER", "PARENT_EVALUATION_PAGE", evaluateIsFinish, topic);
    }

    private void showNewSuccessDialog(ParentEvaluationResponse response) {
        Bundle bundle = new Bundle();
        bundle.putInt("evaluationType", 1);
        bundle.putBoolean("isChildEvaluated", response.isChildEvaluated());
        evaluationCommitSuccessDialog.setArguments(bundle);
        evaluationCommitSuccessDialog.show(getSupportFragmentManager(), "dialog");
        // Type 1 goes to the special evaluation when the child is already evaluated, otherwise to
        // the child evaluation start screen; type 2 always goes to the special evaluation; this
        // page closes after any type.
        evaluationCommitSuccessDialog.setCallback(type -> {
            if (type == 1) {
                if (response.isChildEvaluated()) {
                    startSpecialEvaluation(false);
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("enterType", "CHILD_EVALUATION");
                    bundle1.putString("ABILITYCODE", "");
                    ParentEvaluationTopicActivity.this.toActivity(StartEvaluationActivity.class, bundle1);
                }
            } else if (type == 2) {
                startSpecialEvaluation(false);
            }
            finish();
        });
    }
}
