/*
 * Runs a parent questionnaire for one ability code, showing one question at a time with five
 * answer rows. The presenter loads the questions into topicResponseList through
 * getSpecialEvaluSubject, and the 1-based topic field picks the one on screen. Each tap on a row
 * records the answer in topicList via addParams, marks that row and calls updateTopic, which locks
 * the rows and, after a 500 ms CountDownTimer, moves on and lets resetSelect redraw marks, buttons
 * and clickability. On the last question, once it has an answer, submit sends the collected
 * records to the presenter, whose success callback shows a dialog that can lead on to
 * StartEvaluationActivity.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.utils.XSingleClickUtil;
import com.selmevan.study.R;
import com.selmevan.study.bean.request.SpecialParentEvaluationRequest;
import com.selmevan.study.bean.response.ParentEvaluationAnswerResponse;
import com.selmevan.study.bean.response.ParentEvaluationResponse;
import com.selmevan.study.bean.response.ParentEvaluationTopicResponse;
import com.selmevan.study.injector.components.DaggerSpecialParentEvaluationTopicComponent;
import com.selmevan.study.injector.modules.SpecialParentEvaluationTopicModule;
import com.selmevan.study.presenter.impl.SpecialParentEvaluationTopicPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.SpecialParentEvaluationTopicView;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.dialog.EvaluationCommitSuccessDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SpecialParentEvaluationTopicActivity extends BaseActivity<SpecialParentEvaluationTopicPresenterImpl>
        implements SpecialParentEvaluationTopicView {
    private static final String TAG = "SpecialParentEvaluationTopicActivity";
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.iv_never)
    ImageView ivNever;
    @BindView(R.id.layout_never)
    LinearLayout layoutNever;
    @BindView(R.id.iv_rarely)
    ImageView ivRarely;
    @BindView(R.id.layout_rarely)
    LinearLayout layoutRarely;
    @BindView(R.id.iv_occasionally)
    ImageView ivOccasionally;
    @BindView(R.id.layout_occasionally)
    LinearLayout layoutOccasionally;
    @BindView(R.id.iv_often)
    ImageView ivOften;
    @BindView(R.id.layout_often)
    LinearLayout layoutOften;
    @BindView(R.id.iv_always)
    ImageView ivAlways;
    @BindView(R.id.layout_always)
    LinearLayout layoutAlways;
    @BindView(R.id.tv_previous_question)
    TextView tvPreviousQuestion;
    @BindView(R.id.tv_next_question)
    TextView tvNextQuestion;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_current_number)
    TextView tvCurrentNumber;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.never_tv)
    TextView neverTv;
    @BindView(R.id.rarely_tv)
    TextView rarelyTv;
    @BindView(R.id.occasionally_tv)
    TextView occasionallyTv;
    @BindView(R.id.often_tv)
    TextView oftenTv;
    @BindView(R.id.always_tv)
    TextView alwaysTv;
    /**
     * Injected through the Dagger component built in initInjector; it is reused for every
     * successful submit.
     */
    @Inject
    EvaluationCommitSuccessDialog evaluationCommitSuccessDialog;

    /**
     * Answers collected so far, at most one per question, matched to a question by itemDetailId
     * equal to the question's id; this list is sent as the record list on submit.
     */
    private List<SpecialParentEvaluationRequest.ListBean> topicList;
    /**
     * Questions as delivered by the presenter; empty until getSpecialEvaluSubject delivers a
     * non-empty list, and onClick ignores all taps until then.
     */
    private List<ParentEvaluationTopicResponse> topicResponseList;
    private String childId;
    private String parentId;
    /**
     * 1-based position of the question on screen, so the current question is always
     * topicResponseList.get(topic - 1).
     */
    private int topic = 1;
    private String abilityCode;

    @Override
    protected void initInjector() {
        // Wires the presenter and the success dialog into this activity; the module is handed this
        // activity as the view the presenter reports back to.
        DaggerSpecialParentEvaluationTopicComponent.builder()
                .applicationComponent(getAppComponent())
                .specialParentEvaluationTopicModule(new SpecialParentEvaluationTopicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle bundle) {
        initToolBar(false);
        topicList = new ArrayList<>();
        topicResponseList = new ArrayList<>();
        abilityCode = getIntent().getStringExtra("ABILITYCODE");
        // Asynchronous: the question list arrives later in getSpecialEvaluSubject(List), so the
        // views set here must not depend on it.
        getP().getSpecialEvaluSubject(abilityCode);
        // Both ids fall back to an empty string when nothing is stored under the "user"
        // preferences.
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        childId = SPUtils.get(context, "user", "childId", "").toString();
        tvCurrentNumber.setText(String.valueOf(topic));
        // Sends an analytics "evaluate" event with state "start" each time the screen is set up.
        Map<String, String> map = new HashMap<>();
        map.put("lx", "家长测评");
        map.put("state", "start");
        MobclickAgent.onEvent(context, "evaluate", map);
    }


    @OnClick({R.id.layout_never, R.id.layout_rarely, R.id.layout_occasionally, R.id.layout_often,
            R.id.layout_always, R.id.tv_previous_question, R.id.tv_next_question, R.id.tv_submit})
    protected void onClick(View v) {
        // Before the questions have loaded, every index into topicResponseList would fail, so all
        // buttons do nothing.
        if (topicResponseList.isEmpty()) {
            return;
        }
        switch (v.getId()) {
            case R.id.layout_never:
                // The row's own label text is passed in, and addParams looks up the answer by
                // matching that text against the question's answer contents.
                addParams(1, neverTv.getText().toString());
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
                // Advances automatically after the short delay in updateTopic, or just redraws the
                // marks when this is already the last question.
                updateTopic(true);
                break;
            case R.id.layout_rarely:
                addParams(2, rarelyTv.getText().toString());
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
                addParams(3, occasionallyTv.getText().toString());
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
                addParams(4, oftenTv.getText().toString());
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
                addParams(5, alwaysTv.getText().toString());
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
            case R.id.tv_submit:
                // Repeated taps on submit within the window checked by XSingleClickUtil only show
                // a toast, so one answer set is not sent twice in quick succession.
                if (XSingleClickUtil.isFastDoubleClick(R.id.tv_submit, 3L)) {
                    ToastUtils.showToastAtCenter("请勿重复点击该按钮");
                    return;
                }
                //最后一题的时候可以点击完成按钮
                SpecialParentEvaluationRequest request = new SpecialParentEvaluationRequest();
                request.setAbilityCode(abilityCode);
                request.setParentId(parentId);
                // The item id is taken from the first question.
                request.setItemId(topicResponseList.get(0).getItemId());
                request.setItemRecordList(topicList);
                getP().saveSpecialSubjectEvalu(request);
                break;
            case R.id.tv_previous_question:
                // On the first question, previous does nothing, and resetSelect also hides the
                // button there.
                if (topic != 1) {
                    updateTopic(false);
                }
                break;
            case R.id.tv_next_question:
                // Next is allowed only while the number of stored answers is at least the current
                // position; for example, with 1 answer stored and topic 2, 2 <= 1 fails and the
                // toast asks the parent to finish answering first.
                if (topic <= topicList.size()) {
                    updateTopic(true);
                } else {
                    ToastUtils.showToastAtCenter("请完成答题");
                }

                break;
        }

    }

    /**
     * Moves forward when b is true and back when false, after a 500 ms delay; the answer rows stay
     * unclickable from clickLapse until resetSelect runs in the timer's onFinish.
     */
    private void updateTopic(boolean b) {
        setAnswerData(topicResponseList.get(topic - 1));
        clickLapse();
        // Cancelling the previous timer keeps fast taps from stacking several pending moves, so
        // only the latest tap takes effect.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The interval is longer than the whole countdown, and onTick is empty, so only onFinish
        // matters.
        timer = new CountDownTimer(500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Forward on a non-last question shows the next question's number, text and
                // labels; for example, with 3 questions and topic 2, topic becomes 3.
                if (b) {
                    if (topic < topicResponseList.size()) {
                        topic++;
                        tvCurrentNumber.setText(String.valueOf(topic));
                        tvQuestion.setText(topicResponseList.get(topic - 1).getContent());
                        setAnswerData(topicResponseList.get(topic - 1));
                        resetSelect();
                    } else if (topic == topicResponseList.size()) {
                        resetSelect();
                    }
                } else {
                    // Backward never goes below 1; when topic is already 1, resetSelect is not
                    // called, so the rows stay unclickable.
                    if (topic > 1) {
                        topic--;
                        tvCurrentNumber.setText(String.valueOf(topic));
                        tvQuestion.setText(topicResponseList.get(topic - 1).getContent());
                        setAnswerData(topicResponseList.get(topic - 1));
                        resetSelect();
                    }

                }
            }
        };
        timer.start();
    }

    /**
     * Locks the five answer rows during the delay so a second tap cannot change the answer or
     * start another move; resetSelect is what unlocks them.
     */
    private void clickLapse() {
        layoutNever.setClickable(false);
        layoutRarely.setClickable(false);
        layoutOccasionally.setClickable(false);
        layoutOften.setClickable(false);
        layoutAlways.setClickable(false);
    }

    /**
     * Redraws the screen for the current topic: hides previous on the first question, clears all
     * marks, unlocks the rows, then marks the row of any answer already stored for this question.
     */
    private void resetSelect() {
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

        for (int i = 0; i < topicList.size(); i++) {
            if (topicList.get(i).getItemDetailId().equals(topicResponseList.get(topic - 1).getId())) {
                // A stored answer id from 1 to 5 maps to the first through fifth row in order; any
                // other id leaves every row unmarked.
                switch (topicList.get(i).getSelectedAnswerId()) {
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
                }
            }
        }

        // Submit replaces next only on the last question and only when one of its rows is marked,
        // meaning an answer for it is stored.
        if (topic == topicResponseList.size()) {
            if (ivNever.getVisibility() == View.VISIBLE || ivRarely.getVisibility() == View.VISIBLE
                    || ivOccasionally.getVisibility() == View.VISIBLE || ivOften.getVisibility() == View.VISIBLE
                    || ivAlways.getVisibility() == View.VISIBLE) {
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

    /**
     * Stores the answer for the current question, replacing an earlier one at the same list
     * position so each question keeps a single entry, or appending a new entry the first time.
     */
    private void addParams(int answerId, String answerContent) {
        for (int i = 0; i < topicList.size(); i++) {
            if (topicList.get(i).getItemDetailId().equals(topicResponseList.get(topic - 1).getId())) {
                topicList.remove(i);
                SpecialParentEvaluationRequest.ListBean listBean = new SpecialParentEvaluationRequest.ListBean();
                listBean.setItemDetailId(topicResponseList.get(topic - 1).getId());
                listBean.setMicroDimName(!TextUtils.isEmpty(topicResponseList.get(topic - 1).getMicroDimName()) ? topicResponseList.get(topic - 1).getMicroDimName() : "");
                // The selected id and score come from the answer whose content equals the tapped
                // label; if none matches, both stay unset on the new entry. getAnswerId must parse
                // as an int or parseInt throws NumberFormatException.
                for (ParentEvaluationAnswerResponse answer : topicResponseList.get(topic - 1).getAnswerList()) {
                    if (answerContent.equals(answer.getContent())) {
                        listBean.setSelectedAnswerId(Integer.parseInt(answer.getAnswerId()));
                        listBean.setScore(String.valueOf(answer.getScore()));
                    }
                }
                topicList.add(i, listBean);
                return;
            }
        }
        // First answer for this question: built the same way as above but added at the end of the
        // list.
        SpecialParentEvaluationRequest.ListBean listBean = new SpecialParentEvaluationRequest.ListBean();
        listBean.setItemDetailId(topicResponseList.get(topic - 1).getId());
        listBean.setMicroDimName(!TextUtils.isEmpty(topicResponseList.get(topic - 1).getMicroDimName()) ? topicResponseList.get(topic - 1).getMicroDimName() : "");
        for (ParentEvaluationAnswerResponse answer : topicResponseList.get(topic - 1).getAnswerList()) {
            if (answerContent.equals(answer.getContent())) {
                listBean.setSelectedAnswerId(Integer.parseInt(answer.getAnswerId()));
                listBean.setScore(String.valueOf(answer.getScore()));
            }
        }
        topicList.add(listBean);
        LogUtils.d(TAG, topicList.toString());
    }

    @Override
    public void getSpecialEvaluSubject(List<ParentEvaluationTopicResponse> list) {
        // Clears any earlier list first, so a repeated delivery replaces the questions rather than
        // appending to them; an empty or null list leaves the screen without questions.
        topicResponseList.clear();
        if (list != null && list.size() > 0) {
            topicResponseList.addAll(list);
            tvTotalCount.setText("/" + topicResponseList.size());
            // Shows whatever question topic points at, which is the first one when the screen has
            // just opened.
            tvQuestion.setText(topicResponseList.get(topic - 1).getContent());
            setAnswerData(topicResponseList.get(topic - 1));
        }
    }

    @Override
    public void saveSpecialSubjectEvalu(ParentEvaluationResponse response) {
        // Marks the evaluation as finished before the dialog opens.
        evaluateIsFinish = "1";
        showSuccessDialog(response);
    }

    private String evaluateIsFinish = "0";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending move so onFinish does not touch views after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Copies up to five answer contents into the row labels by position; answers past the fifth
     * are ignored, and with fewer answers the remaining rows keep their previous text.
     */
    private void setAnswerData(ParentEvaluationTopicResponse topicResponse) {
        if (topicResponse.getAnswerList() != null && topicResponse.getAnswerList().size() > 0) {
            for (int j = 0; j < topicResponse.getAnswerList().size(); j++) {
                ParentEvaluationAnswerResponse answerResponse = topicResponse.getAnswerList().get(j);
                if (j == 0) {
                    neverTv.setText(answerResponse.getContent());
                } else if (j == 1) {
                    rarelyTv.setText(answerResponse.getContent());

                } else if (j == 2) {
                    occasionallyTv.setText(answerResponse.getContent());

                } else if (j == 3) {
                    oftenTv.setText(answerResponse.getContent());

                } else if (j == 4) {
                    alwaysTv.setText(answerResponse.getContent());

                }
            }
        }
    }

    /**
     * Holds the pending delayed move from updateTopic, or null; cancelled on a new move and in
     * onDestroy.
     */
    CountDownTimer timer = null;

    /**
     * Shows the success dialog with type 2 and no child evaluation done; when its callback reports
     * 1, it opens StartEvaluationActivity for the child part with the same ability code and closes
     * this screen.
     */
    private void showSuccessDialog(ParentEvaluationResponse response) {
        Bundle bundle = new Bundle();
        bundle.putInt("evaluationType", 2);
        bundle.putBoolean("isChildEvaluated", false);
        evaluationCommitSuccessDialog.setArguments(bundle);
        evaluationCommitSuccessDialog.show(getSupportFragmentManager(), "dialog");
        evaluationCommitSuccessDialog.setCallback(count -> {
            if (count == 1) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("enterType", "CHILD_SPECIAL_EVALUATION");
                bundle1.putString("ABILITYCODE", abilityCode);
                toActivity(StartEvaluationActivity.class, bundle1);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_parent_evaluation_topic;
    }
}
