/*
 * Pre-game screen shown before each evaluation game. It reads the title, tips, game type, task,
 * level and id lists from the launching intent, and shows a picture, a label and an "n/8" progress
 * mark for that game type. Half a second after setup, a handler message plays the spoken guide for
 * the type. Tapping start or try stops the audio, copies the intent extras into a bundle built for
 * that game, opens the matching game activity and finishes this screen. If a stored flag is set,
 * the screen first clears it and then asks the presenter to begin a repeat evaluation.
 */
package com.selmevan.study;

import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.bean.response.BeginChildEvaluResponse;
import com.selmevan.study.injector.components.DaggerMainComponent;
import com.selmevan.study.injector.modules.MainModule;
import com.selmevan.study.presenter.impl.MainPresenterImpl;
import com.selmevan.study.ui.activity.CountingStarsActivity;
import com.selmevan.study.ui.activity.EarCongmumingActivity;
import com.selmevan.study.ui.activity.FillNumberActivity;
import com.selmevan.study.ui.activity.GraphReasoningActivity;
import com.selmevan.study.ui.activity.ListenResponseActivity;
import com.selmevan.study.ui.activity.NumberSquareActivity;
import com.selmevan.study.ui.activity.SeeResponseActivity;
import com.selmevan.study.ui.activity.SelectAmberLightActivity;
import com.selmevan.study.ui.activity.SelectFaceExpressionActivity;
import com.selmevan.study.ui.activity.SelectGesturesActivity;
import com.selmevan.study.ui.activity.SoundRightActivity;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.MainView;
import com.selmevan.study.utils.AudioMediaUtils;
import com.selmevan.study.utils.SPUtils;

import java.util.List;

/**
 * The presenter is supplied by the Dagger graph in initInjector and reached through getP(). The
 * beginChildEvalu callback from MainView is where the presenter's answer arrives.
 */
public class MainActivity extends BaseActivity<MainPresenterImpl> implements MainView {

    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.riv_evaluation_type)
    ResizableImageView rivEvaluationType;
    @BindView(R.id.evaluation_type_tv)
    TextView evaluationTypeTv;
    @BindView(R.id.evaluation_progress_tv)
    TextView evaluationProgressTv;
    @BindView(R.id.top_desc_layout)
    LinearLayout topDescLayout;

    /**
     * Title text from the intent. The view keeps its layout text when this extra is null or empty.
     */
    private String title;
    /**
     * Tips text from the intent. Besides being shown, it is compared with string resources to
     * choose the guide audio file and the task passed to the SeeResponse and ListenResponse games.
     */
    private String tips;
    /**
     * Game key from the intent. It must match one of the case labels in startGuidance,
     * startGuidanceImage and startNextActivity; any other value leaves the screen without audio,
     * picture or navigation.
     */
    private String type;
    /**
     * Task from the intent. Only the EarCongmumingActivity branch of startNextActivity reads it,
     * where "2" selects the second stage.
     */
    private String task;
    /**
     * Read from the "user" preferences with an empty-string default, so it is never null after
     * initData.
     */
    private String childId;
    private String parentId;
    /**
     * Serializable request from the intent. It is forwarded only to certain tasks (SeeResponse
     * task 2, ListenResponse task 1, EarCongmuming task 2), and is null when the extra is absent.
     */
    private ChildEvaluationRequest data;
    /**
     * Ordered game ids from the intent. getGamePosition uses it to turn an id into a 1-based
     * position, and it is null when the extra is missing.
     */
    private List<String> allGameIdList;
    private String abilityCode;
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity. Message 0 plays the guide for the current type and task; initData posts it
     * with a delay and onDestroy removes it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                startGuidance(type, task);
            }
        }
    };
    /**
     * Created in initData and prepared by startPlay. onDestroy releases it and sets it to null, so
     * it must not be used after destruction.
     */
    private MediaPlayer mediaPlayer;
    private AssetFileDescriptor fileDescriptor;

    /**
     * Builds the Dagger component from the application component and a MainModule bound to this
     * activity, then injects this activity's fields. This has to happen before getP() is used in
     * initData.
     */
    @Override
    protected void initInjector() {
        DaggerMainComponent.builder()
                .applicationComponent(getAppComponent())
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Order matters here: the intent extras are read before any view is filled, the image setup
     * uses type, and the guide message is posted last so the screen is populated before the audio
     * starts.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);

        setTitleResWhite("测评");//标题
        mediaPlayer = new MediaPlayer();
        title = getIntent().getStringExtra("title");
        tips = getIntent().getStringExtra("tips");
        type = getIntent().getStringExtra("type");
        task = getIntent().getStringExtra("task");
        // getSerializableExtra returns null when the extra is missing, and casting null succeeds,
        // so data can simply be null.
        data = (ChildEvaluationRequest) getIntent().getSerializableExtra("data");
        // Returns null when the extra is missing; getGamePosition checks for null before looping.
        allGameIdList = getIntent().getStringArrayListExtra("allGameIdList");
        abilityCode = getIntent().getStringExtra("abilityCode");

        if (!TextUtils.isEmpty(title)) {
            tvMainTitle.setText(title);
        }
        if (!TextUtils.isEmpty(tips)) {
            // When tips equals either sheep task string, the tips view shows the
            // see_response_task3 string instead of the tips text itself.
            if (getResources().getString(R.string.see_response_task1).equals(tips)) {
                String text = getResources().getString(R.string.see_response_task1);
                SpannableString spannableString = new SpannableString(text);
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_sheep);
                // ImageSpan draws a drawable at the size of its bounds, so without this call the
                // icon would have zero size. Here it is 140 by 140 pixels.
                drawable.setBounds(0, 0, 140, 140);
                ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                // Start 11 and end 12 (exclusive) cover exactly one character, index 11, which the
                // icon replaces. The second branch does the same at index 36.
                spannableString.setSpan(imageSpan, 11, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                String tip = getResources().getString(R.string.see_response_task3);
                tvTips.setText(tip);
            } else if (getResources().getString(R.string.see_response_task2).equals(tips)) {
                String text = getResources().getString(R.string.see_response_task2);
                SpannableString spannableString = new SpannableString(text);
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_sheep);
                drawable.setBounds(0, 0, 140, 140);
                ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                spannableString.setSpan(imageSpan, 36, 37, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                String tip = getResources().getString(R.string.see_response_task3);
                tvTips.setText(tip);
            } else {
                // Any other tips text is shown unchanged.
                tvTips.setText(tips);
            }
        }

        startGuidanceImage(type);

        // 无能力编码时展示顶部布局
        if (TextUtils.isEmpty(abilityCode)) {
            topDescLayout.setVisibility(View.VISIBLE);
        } else {
            topDescLayout.setVisibility(View.GONE);
        }

        // SPUtils.get returns an Object; the "" default means toString() produces an empty string
        // when nothing is stored.
        childId = SPUtils.get(context, "user", "childId", "").toString();
        parentId = SPUtils.get(context, "user", "parentId", "").toString();

        // The cast unboxes the stored value. The default false is a Boolean, so a missing key
        // gives false, but the key must hold a Boolean if it is present.
        boolean isAgainEvaluation = (boolean) SPUtils.get(MyApplication.getAppContext(), "user", "isAgainEvaluation", false);
        if (isAgainEvaluation) {
            // The flag is cleared before the request is made, so the repeat evaluation begins only
            // once for each time the flag is set, even if this screen is opened again.
            SPUtils.put(MyApplication.getAppContext(), "user", "isAgainEvaluation", false);
            // 首次再次评测
            getP().beginChildEvalu(childId, parentId, "5000");
        }

        // Delivers message 0 after 500 ms, which calls startGuidance with the type and task read
        // above.
        handler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * The presenter's response is received here and nothing is done with it.
     */
    @Override
    public void beginChildEvalu(BeginChildEvaluResponse beginChildEvaluResponse) {

    }

    /**
     * Both buttons route to startNextActivity. They differ only in the evaluationType string,
     * which is forwarded to the game in the bundle under "evaluationType".
     */
    @SingleClick
    @OnClick({R.id.riv_start, R.id.riv_to_try})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.riv_start:
                // 测评
                startNextActivity("NORMAL_EVALUATION");
                break;
            case R.id.riv_to_try:
                // 尝试体验
                startNextActivity("TRY_EVALUATION");
                break;
        }
    }

    /**
     * 开始引导
     */
    private void startGuidance(String type, String task) {
        // A null or empty type plays nothing. A type that matches no case below also plays
        // nothing.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "EarCongmumingActivity": {
                // 1级听觉能力
                try {
                    // Each case plays one asset through the shared AudioMediaUtils instance.
                    // Exceptions are caught and dropped, so a missing or unplayable file results
                    // in silence rather than a crash.
                    AudioMediaUtils.getInstance().playAssets("video/ear_congmuming.mp3");
                } catch (Exception e) {
                }
                break;
            }
            case "NumberSquareActivity": {
                // 2级视觉能力 数字方阵
                try {
                    AudioMediaUtils.getInstance().playAssets("video/number_square.mp3");
                } catch (Exception e) {
                }
                break;
            }
            case "SelectAmberLightActivity": {
                // 3级注意能力 听指令选黄灯（点击黄灯）
                try {
                    AudioMediaUtils.getInstance().playAssets("video/yellow_light.mp3");
                } catch (Exception e) {
                }
                break;
            }
            case "SeeResponseActivity": {
                // 4级反应能力 听指令点小羊
                try {
                    // The sheep task (tips equal to see_response_task1) gets the first file; any
                    // other tips text gets the second.
                    if (getResources().getString(R.string.see_response_task1).equals(tips)) {
                        AudioMediaUtils.getInstance().playAssets("video/see_response1.mp3");
                    } else {
                        AudioMediaUtils.getInstance().playAssets("video/see_response2.mp3");
                    }
                } catch (Exception e) {
                }
                break;
            }
            case "ListenResponseActivity": {
                // 听反应
                try {
                    // Audio plays only for the first listen-response task. Any other tips text
                    // gets no guide.
                    if (getResources().getString(R.string.listen_response_task1).equals(tips)) {
                        AudioMediaUtils.getInstance().playAssets("video/listen_response1.mp3");
                    }
                } catch (Exception e) {
                }
                break;
            }
            case "FillNumberActivity": {
                // 5级记忆能力 补全以下一串数字
                try {
                    AudioMediaUtils.getInstance().playAssets("video/fill_number.mp3");
                } catch (Exception e) {
                }
                break;
            }
            // This game type deliberately plays no guide audio.
            case "SoundRightActivity": {
                // 点击与所听词语相匹配的
                break;
            }
            case "SelectGesturesActivity": {
                // 6级空间能力 手势反应
                try {
                    AudioMediaUtils.getInstance().playAssets("video/select_gestures.mp3");
                } catch (Exception e) {
                }
                break;
            }
            case "GraphReasoningActivity": {
                // 7级思维能力 图画推理
                try {
                    AudioMediaUtils.getInstance().playAssets("video/graph_reasoning.mp3");
                } catch (Exception e) {
                }
                break;
            }
            case "CountingStarsActivity": {
                // 找哪颗星
                try {
                    AudioMediaUtils.getInstance().playAssets("video/counting_stars.mp3");
                } catch (Exception e) {
                }
                break;
            }
            case "SelectFaceExpressionActivity": {
                // 8级情绪能力 识图-表情
                try {
                    AudioMediaUtils.getInstance().playAssets("video/select_face_expression.mp3");
                } catch (Exception e) {
                }
                break;
            }
        }

    }

    /**
     * 测评首页图片引导
     * @param type
     */
    private void startGuidanceImage(String type) {
        // Only eight types have a case here, each setting an image, a label and "k/8" progress.
        // ListenResponse, SoundRight and CountingStars keep whatever the layout shows.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "EarCongmumingActivity": {
                // 1级 EarCongmumingActivity 听觉能力
                rivEvaluationType.setImageResource(R.mipmap.ic_hearing);

                evaluationTypeTv.setText("测评一: 听觉力");
                evaluationProgressTv.setText("1/8");
                break;
            }
            case "NumberSquareActivity": {
                // 2级 NumberSquareActivity 视觉能力 数字方阵
                rivEvaluationType.setImageResource(R.mipmap.ic_visual_perception);

                evaluationTypeTv.setText("测评二: 视觉力");
                evaluationProgressTv.setText("2/8");
                break;
            }

            case "SelectAmberLightActivity": {
                // 3级 SelectAmberLightActivity 注意能力 听指令选黄灯（点击黄灯）
                rivEvaluationType.setImageResource(R.mipmap.ic_attention);

                evaluationTypeTv.setText("测评三: 注意力");
                evaluationProgressTv.setText("3/8");
                break;
            }
            case "SeeResponseActivity": {
                // 4级 SeeResponseActivity 反应能力 听指令点小羊
                rivEvaluationType.setImageResource(R.mipmap.ic_speed);

                evaluationTypeTv.setText("测评四: 反应力");
                evaluationProgressTv.setText("4/8");
                break;
            }
            case "FillNumberActivity": {
                // 5级 FillNumberActivity 记忆能力 补全以下一串数字
                rivEvaluationType.setImageResource(R.mipmap.ic_memory);

                evaluationTypeTv.setText("测评五: 记忆力");
                evaluationProgressTv.setText("5/8");
                break;
            }
            case "SelectGesturesActivity": {
                // 6级 SelectGesturesActivity 空间能力 手势反应
                rivEvaluationType.setImageResource(R.mipmap.ic_space);

                evaluationTypeTv.setText("测评六: 空间力");
                evaluationProgressTv.setText("6/8");
                break;
            }
            case "GraphReasoningActivity": {
                // 7级 GraphReasoningActivity 思维能力 图画推理
                rivEvaluationType.setImageResource(R.mipmap.ic_thinking);

                evaluationTypeTv.setText("测评七: 思维力");
                evaluationProgressTv.setText("7/8");
                break;
            }
            case "SelectFaceExpressionActivity": {
                // 8级 SelectFaceExpressionActivity 情绪能力 识图-表情
                rivEvaluationType.setImageResource(R.mipmap.ic_emotion);

                evaluationTypeTv.setText("测评八: 情绪力");
                evaluationProgressTv.setText("8/8");
                break;
            }
        }
    }

    /**
     * 进入下一个页面
     */
    private void startNextActivity(String evaluationType) {
        // With a null or empty type nothing happens, not even stopping the audio. Otherwise the
        // guide is stopped before the game opens. Each case calls finish() after launching the
        // game, so this screen is removed from the back stack.
        if (!TextUtils.isEmpty(type)) {
            AudioMediaUtils.getInstance().stop();
            switch (type) {
                case "SeeResponseActivity": {
                    // 看反应
                    Bundle bundle = new Bundle();

                    // The task is first chosen from tips, and data is attached only for task 2. A
                    // level extra of 1 or 2 then overrides the task. For example, task1 tips with
                    // level 2 gives task "2" but no data.
                    if (getResources().getString(R.string.see_response_task1).equals(tips)) {
                        bundle.putString("task", "1");//小羊
                    } else {
                        bundle.putString("task", "2");//圆点
                        bundle.putSerializable("data", data);
                    }
                    // getIntExtra defaults to 0, so when no level is given the task chosen from
                    // tips stands.
                    if (getIntent().getIntExtra("level", 0) == 1) {
                        bundle.putString("task", "1");//小羊
                    } else if(getIntent().getIntExtra("level", 0) == 2) {
                        bundle.putString("task", "2");//圆点
                    }
                    // The extras below are copied straight from the incoming intent, so a missing
                    // list is forwarded as null.
                    bundle.putString("abilityCode", getIntent().getStringExtra("abilityCode"));
                    bundle.putStringArrayList("gameStartIdList", getIntent().getStringArrayListExtra("gameStartIdList"));
                    bundle.putStringArrayList("allGameIdList", getIntent().getStringArrayListExtra("allGameIdList"));
                    bundle.putString("evaluationType", evaluationType);
                    toActivity(SeeResponseActivity.class, bundle);
                    finish();
                    break;
                }
                case "GraphReasoningActivity": {
                    // 图画推理
                    Bundle bundle = new Bundle();
                    // Level is forwarded as-is, with 0 when the intent had none.
                    bundle.putInt("level", getIntent().getIntExtra("level", 0));
                    bundle.putString("abilityCode", getIntent().getStringExtra("abilityCode"));
                    bundle.putStringArrayList("gameStartIdList", getIntent().getStringArrayListExtra("gameStartIdList"));
                    bundle.putStringArrayList("allGameIdList", getIntent().getStringArrayListExtra("allGameIdList"));
                    bundle.putString("evaluationType", evaluationType);
                    toActivity(GraphReasoningActivity.class, bundle);
                    finish();
                    break;
                }
                case "SelectAmberLightActivity": {
                    // 听指令选黄灯
                    Bundle bundle = new Bundle();
                    bundle.putInt("level", getIntent().getIntExtra("level", 0));
                    bundle.putBoolean("isParentEva", getIntent().getBooleanExtra("isParentEva", false));
                    bundle.putString("abilityCode", getIntent().getStringExtra("abilityCode"));
                    bundle.putStringArrayList("gameStartIdList", getIntent().getStringArrayListExtra("gameStartIdList"));
                    bundle.putStringArrayList("allGameIdList", getIntent().getStringArrayListExtra("allGameIdList"));
                    bundle.putString("evaluationType", evaluationType);
                    toActivity(SelectAmberLightActivity.class, bundle);
                    finish();
                    break;
                }
                case "ListenResponseActivity": {
                    // 听反应
                    Bundle bundle = new Bundle();
                    // Level takes priority here. Above 1 gives task "2", exactly 1 gives task "1",
                    // and 0 or less falls back to tips, with data attached only for task1 tips.
                    // For example, level 3 gives task "2" and level 3 in the bundle.
                    int level = getIntent().getIntExtra("level", 0);
                    if (level > 1) {
                        bundle.putString("task", "2");//声音正反
                    } else if (level == 1) {
                        bundle.putString("task", "1");//画面正反
                    } else {
                        if (getResources().getString(R.string.listen_response_task1).equals(tips)) {
                            bundle.putString("task", "1");//画面正反
                            bundle.putSerializable("data", data);
                        } else {
                            bundle.putString("task", "2");//声音正反
                        }
                    }
                    // Level is forwarded only when it is positive, so a level of 0 leaves the
                    // "level" key absent.
                    if (level > 0) {
                        bundle.putInt("level", level);
                    }
                    bundle.putString("abilityCode", getIntent().getStringExtra("abilityCode"));
                    bundle.putStringArrayList("gameStartIdList", getIntent().getStringArrayListExtra("gameStartIdList"));
                    // Unlike most branches, this one does not forward allGameIdList. The
                    // SoundRight and CountingStars branches also leave it out.
                    bundle.putString("evaluationType", evaluationType);
                    toActivity(ListenResponseActivity.class, bundle);
                    finish();
                    break;
                }
                case "FillNumberActivity": {
                    // 补全一串数字
                    Bundle bundle = new Bundle();
                    bundle.putInt("level", getIntent().getIntExtra("level", 0));
                    bundle.putBoolean("isParentEva", getIntent().getBooleanExtra("isParentEva", false));
                    bundle.putString("abilityCode", getIntent().getStringExtra("abilityCode"));
                    bundle.putStringArrayList("gameStartIdList", getIntent().getStringArrayListExtra("gameStartIdList"));
                    bundle.putStringArrayList("allGameIdList", getIntent().getStringArrayListExtra("allGameIdList"));
                    bundle.putString("evaluationType", evaluationType);
                    toActivity(FillNumberActivity.class, bundle);
                    finish();
                    break;
                }
                case "SoundRightActivity": {
                    // 听词选词
                    Bundle bundle = new Bundle();
                    bundle.putInt("level", getIntent().getIntExtra("level", 0));
                    bundle.putString("abilityCode", getIntent().getStringExtra("abilityCode"));
                    bundle.putStringArrayList("gameStartIdList", getIntent().getStringArrayListExtra("gameStartIdList"));
                    bundle.putString("evaluationType", evaluationType);
                    toActivity(SoundRightActivity.class, bundle);
                    finish();
                    break;
                }
                case "EarCongmumingActivity": {
                    // 你听我想
                    Bundle bundle = new Bundle();
                    // The intent's task "2" selects stage 2 along with data; anything else selects
                    // stage 1. A level of 1 or 2 below overrides this choice, but data stays as
                    // set here.
                    if ("2".equals(task)) {
                        bundle.putString("task", "2");//第二关
                        bundle.putSerializable("data", data);
                    } else {
                        bundle.putString("task", "1"); // 第一关
                    }
                    if (getIntent().getIntExtra("level", 0) == 1) {
                        bundle.putString("task", "1"); // 第一关
                    } else if (getIntent().getIntExtra("level", 0) == 2) {
                        bundle.putString("task", "2");//第二关
                    }
                    bundle.putString("abilityCode", getIntent().getStringExtra("abilityCode"));
                    bundle.putStringArrayList("gameStartIdList", getIntent().getStringArrayListExtra("gameStartIdList"));
                    bundle.putStringArrayList("allGameIdList", getIntent().getStringArrayListExtra("allGameIdList"));
                    bundle.putString("evaluationType", evaluationType);
                    toActivity(EarCongmumingActivity.class, bundle);
                    finish();
                    break;
                }
                case "SelectGesturesActivity": {
                    // 快速手势反应
                    Bundle bundle = new Bundle();
                    // No level is forwarded for this game; the face-expression branch forwards
                    // neither level nor isParentEva.
                    bundle.putBoolean("isParentEva", getIntent().getBooleanExtra("isParentEva", false));
                    bundle.putString("abilityCode", getIntent().getStringExtra("abilityCode"));
                    bundle.putStringArrayList("gameStartIdList", getIntent().getStringArrayListExtra("gameStartIdList"));
                    bundle.putStringArrayList("allGameIdList", getIntent().getStringArrayListExtra("allGameIdList"));
                    bundle.putString("evaluationType", evaluationType);
                    toActivity(SelectGesturesActivity.class, bundle);
                    finish();
                    break;
                }
                case "NumberSquareActivity": {
                    // 数字方阵
                    Bundle bundle = new Bundle();
                    bundle.putInt("level", getIntent().getIntExtra("level", 0));
                    bundle.putString("abilityCode", getIntent().getStringExtra("abilityCode"));
                    bundle.putStringArrayList("gameStartIdList", getIntent().getStringArrayListExtra("gameStartIdList"));
                    bundle.putStringArrayList("allGameIdList", getIntent().getStringArrayListExtra("allGameIdList"));
                    bundle.putString("evaluationType", evaluationType);
                    toActivity(NumberSquareActivity.class, bundle);
                    finish();
                    break;
                }
                case "CountingStarsActivity": {
                    // 找哪颗星
                    Bundle bundle = new Bundle();
                    bundle.putInt("level", getIntent().getIntExtra("level", 0));
                    bundle.putBoolean("isParentEva", getIntent().getBooleanExtra("isParentEva", false));
                    bundle.putString("abilityCode", getIntent().getStringExtra("abilityCode"));
                    bundle.putStringArrayList("gameStartIdList", getIntent().getStringArrayListExtra("gameStartIdList"));
                    bundle.putString("evaluationType", evaluationType);
                    toActivity(CountingStarsActivity.class, bundle);
                    finish();
                    break;
                }
                case "SelectFaceExpressionActivity": {
                    // 选择表情
                    Bundle bundle = new Bundle();
                    bundle.putString("abilityCode", getIntent().getStringExtra("abilityCode"));
                    bundle.putStringArrayList("gameStartIdList", getIntent().getStringArrayListExtra("gameStartIdList"));
                    bundle.putStringArrayList("allGameIdList", getIntent().getStringArrayListExtra("allGameIdList"));
                    bundle.putString("evaluationType", evaluationType);
                    toActivity(SelectFaceExpressionActivity.class, bundle);
                    finish();
                    break;
                }
            }
        }
    }

    /**
     * reset() returns the player to the idle state, which setDataSource requires before it can be
     * called again. The source is the asset's descriptor limited to its start offset and length.
     * prepareAsync returns at once, and the listener starts playback when preparation finishes. A
     * failure in setDataSource is thrown to the caller.
     */
    private void startPlay(AssetFileDescriptor fileDescriptor) throws Exception {
        mediaPlayer.reset();
        mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
    }


    /**
     * Maps positions 1 to 8 to a label prefix. Any other value, including 0 or 9, returns an empty
     * string.
     */
    private String getGameDesc(int gamePosition) {
        String desc = "";
        switch (gamePosition) {
            case 1: //听觉
                desc = "测评一: ";
                break;
            case 2://视觉
                desc = "测评二: ";
                break;
            case 3: // 注意力
                desc = "测评三: ";
                break;
            case 4: // 速度
                desc = "测评四: ";
                break;
            case 5: // 记忆力
                desc = "测评五: ";
                break;
            case 6: // 空间
                desc = "测评六: ";
                break;
            case 7: // 思维力
                desc = "测评七: ";
                break;
            case 8: // 情绪力
                desc = "测评八: ";
                break;
        }
        return desc;
    }

    /**
     * Returns the 1-based index of the last entry equal to gameId, or 1 when the list is null or
     * empty or has no match. For example, with [a, b, c], "c" gives 3 and "z" gives 1. gameId must
     * not be null.
     */
    private int getGamePosition(String gameId) {
        int position = 1;
        if (allGameIdList != null && allGameIdList.size() > 0) {
            for (int i = 0; i < allGameIdList.size(); i++) {
                if (gameId.equals(allGameIdList.get(i))) {
                    position = i + 1;
                }
            }
        }
        return position;
    }

    /**
     * Chains the two lookups: an id at index 2 gives position 3, which returns the third prefix.
     */
    private String getGameTitleDesc(String gameId) {
        int gamePosition = getGamePosition(gameId);
        return getGameDesc(gamePosition);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the shared guide audio so it does not keep playing while this screen is in the
        // background.
        AudioMediaUtils.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending guide message so startGuidance cannot run after destruction. The
        // player is then released, and set to null so no later code uses a released instance.
        handler.removeMessages(0);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


}
