/*
 * Shows the start screen of an evaluation and launches its next step. initData reads the enterType
 * and ABILITYCODE extras, picks the parent or child layout, sets the intro text, plays a matching
 * audio clip and fills the image disk cache ahead of time. Button clicks ask the injected
 * presenter to begin a general or a special evaluation. The presenter answers through the
 * StartEvaluationView callbacks, which open a question activity, start a game through
 * EvaluationUtils, or request a game URL that ends in EvaluationWebViewActivity. The
 * audioMediaUtils instance is shared by the lifecycle methods, which pause, resume and stop it.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.response.BeginChildEvaluResponse;
import com.selmevan.study.bean.response.CanEvaluationResponse;
import com.selmevan.study.bean.response.GetGameUrlResponse;
import com.selmevan.study.bean.response.SpecialBeginEvaluationResponse;
import com.selmevan.study.injector.components.DaggerStartEvaluationComponent;
import com.selmevan.study.injector.modules.StartEvaluationModule;
import com.selmevan.study.presenter.impl.StartEvaluationPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.StartEvaluationView;
import com.selmevan.study.utils.AudioMediaUtils;
import com.selmevan.study.utils.DiskCacheImageUtil;
import com.selmevan.study.utils.EvaluationUtils;

import java.util.ArrayList;
import java.util.List;

public class StartEvaluationActivity extends BaseActivity<StartEvaluationPresenterImpl> implements StartEvaluationView {

    @BindView(R.id.parent_evaluation_layout)
    FrameLayout parentEvaluationLayout;//家长版布局
    @BindView(R.id.child_evaluation_layout)
    FrameLayout childEvaluationLayout;//儿童版布局
    @BindView(R.id.parent_evaluation_desc_one)
    TextView parentEvaluationDescOne;//家长版简介第一步描述
    @BindView(R.id.parent_evaluation_desc_two)
    TextView parentEvaluationDescTwo;//家长版简介第二步描述
    @BindView(R.id.child_evaluation_desc_one)
    TextView childEvaluationDescOne;//儿童版简介第一步描述
    @BindView(R.id.child_evaluation_desc_two)
    TextView childEvaluationDescTwo;//儿童版简介第二步描述
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Ability code from the ABILITYCODE extra; when it is empty or null, onClick takes the general
     * evaluation, and any other value takes the special one.
     */
    private String abilityCode;
    /**
     * Entry mode from the enterType extra; PARENT_EVALUATION and CHILD_SPECIAL_PARENT_EVALUATION
     * choose the parent layout, and every other value, null included, chooses the child layout.
     */
    private String enterType;

    @Override
    protected void initInjector() {
        // Builds the injection graph with this activity as the module's view; inject fills the
        // presenter that getP() returns.
        DaggerStartEvaluationComponent.builder()
        .applicationComponent(getAppComponent())
        .startEvaluationModule(new StartEvaluationModule(this))
        .build()
        .inject(this);
    }


    /**
     * Created in initData and shared by startPlayVideo and the lifecycle methods; the null checks
     * there cover calls made while it is still unset.
     */
    private AudioMediaUtils audioMediaUtils;
    /**
     * Message 0 replays the intro audio on the main thread; onDestroy removes pending messages
     * with that code.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    startPlayVideo();
                    break;
            }
        }
    };
    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        //返回键，显示白色图标
        setTitleResWhite("");
        audioMediaUtils = new AudioMediaUtils();
        enterType = getIntent().getStringExtra("enterType");
        abilityCode = getIntent().getStringExtra("ABILITYCODE");

        if("PARENT_EVALUATION".equals(enterType) || "CHILD_SPECIAL_PARENT_EVALUATION".equals(enterType)){
            parentEvaluationLayout.setVisibility(View.VISIBLE);
            childEvaluationLayout.setVisibility(View.GONE);

            // Only the general parent entry asks whether the child part is done; the answer
            // arrives in isCanCommonEvalu, which may show tvRight.
            if("PARENT_EVALUATION".equals(enterType)){
                //家长版进入，查询儿童版测评是否已完成，未完成时右侧出现按钮
                getP().isCanCommonEvalu("", getParentId());
            }

        }else{
            parentEvaluationLayout.setVisibility(View.GONE);
            childEvaluationLayout.setVisibility(View.VISIBLE);
        }

        //开始测评简介
        startEvaluationIntroduction();

        // Plays the clip chosen by enterType and abilityCode at once; startEvaluationIntroduction
        // only sets text, so audio and text are picked separately by the same branches.
        startPlayVideo();

        //表情和手势图片预先写入磁盘缓存
        DiskCacheImageUtil.getInstance(MyApplication.getAppContext()).startExpressionDiskCache();
        DiskCacheImageUtil.getInstance(MyApplication.getAppContext()).startGesturesDiskCache();
    }

    /**
     * Both start buttons send a non-empty abilityCode to the same beginChildSpecialEvalu call, and
     * its callback checks enterType to tell the parent path from the child path.
     */
    @OnClick({R.id.start_parent_evaluation_btn, R.id.start_child_evaluation_btn,R.id.tv_right})
    @SingleClick
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                //跳转儿童版评测
                startEvaluationActivity("CHILD_EVALUATION", "");
                finish();
                break;
            case R.id.start_parent_evaluation_btn:
                //开始家长版测评
                if(TextUtils.isEmpty(abilityCode)){
                    //通用测评家长版
                    getP().beginEvalu(getChildId(), getParentId());
                }else{
                    //专项测评家长版
                    getP().beginChildSpecialEvalu(abilityCode, getChildId(), getParentId());
                }
                break;
            case R.id.start_child_evaluation_btn:
                //开始儿童版测评
                if(TextUtils.isEmpty(abilityCode)){
                    //通用测评儿童版
                    getP().beginChildEvalu(getChildId(), getParentId(), "5000");
                }else{
                    //专项测评儿童版
                    getP().beginChildSpecialEvalu(abilityCode, getChildId(), getParentId());
                }
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_start_evaluation;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isPause is set only in onPause, so audio resumes after a real pause and not on the first
        // resume after initData has started it.
        if (isPause) {
            isPause = false;
            if (null != audioMediaUtils) {
                audioMediaUtils.start();
            }
        }
    }

    private boolean isPause;

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        if (null != audioMediaUtils) {
            audioMediaUtils.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending message 0 so startPlayVideo cannot run after the player is stopped.
        handler.removeMessages(0);
        if (null != audioMediaUtils) {
            audioMediaUtils.stop();
        }
    }

    @Override
    public void beginEvalu() {
        //通用测评家长版返回
        toActivity(ParentEvaluationTopicActivity.class, null);
        // Finishing keeps this start page out of the back stack once the questions open.
        finish();
    }

    /**
     * The first entry of getGameStartIdList is parsed as an int and used as the starting game. It
     * must be numeric; a null or empty list shows a toast instead.
     */
    @Override
    public void beginChildEvalu(BeginChildEvaluResponse mEvaluBean) {
        //通用测评儿童版返回
        if (mEvaluBean.getGameStartIdList() == null || mEvaluBean.getGameStartIdList().isEmpty()) {
            ToastUtils.showToastAtCenter("当前没有可体验的测评游戏哦");
            return;
        }
        // Passes the id list twice, starts at the first id and gives an empty ability code for the
        // general evaluation; for example ["12","7"] starts at game 12.
        EvaluationUtils.toStartGame(mEvaluBean.getGameStartIdList(),Integer.parseInt(mEvaluBean.getGameStartIdList().get(0)), context, false, "", mEvaluBean.getGameStartIdList());
        finish();
    }

    @Override
    public void beginChildSpecialEvalu(SpecialBeginEvaluationResponse mEvaluBean) {
        //专项测评家长版&儿童版返回
        if ("CHILD_SPECIAL_PARENT_EVALUATION".equals(enterType)) {//专项家长版进入家长答题
            //准备家长版答题
            Bundle bundle = new Bundle();
            bundle.putString("ABILITYCODE",abilityCode);
            toActivity(SpecialParentEvaluationTopicActivity.class,bundle);
            finish();
        }else{
            // Copies the returned ids into a new list; an empty list with a true start flag shows
            // a toast and keeps this page open.
            List<String> gameIds = new ArrayList<>();
            gameIds.addAll(mEvaluBean.getGameStartIdList());
            if (mEvaluBean.isStartFlag()) {
                if (gameIds.size() == 0) {
                    ToastUtils.showToastAtCenter("暂无对应测评游戏，请联系客服");
                    return;
                }
                // abilityCode is passed here, unlike the general path, so the game runs as the
                // special evaluation.
                EvaluationUtils.toStartGame(gameIds,Integer.parseInt(gameIds.get(0)), context, false, abilityCode, gameIds);
                finish();
            }
        }
    }

    @Override
    public void isCanCommonEvalu(CanEvaluationResponse mEvaluBean) {
        // A null response leaves tvRight as the layout set it; a finished child part hides it,
        // otherwise it becomes the white 宝贝测评 button that onClick handles.
        if(mEvaluBean!=null){
          if(mEvaluBean.isChildEvaluFinishFlag()){
              tvRight.setVisibility(View.GONE);
          }else{
              tvRight.setText("宝贝测评");
              tvRight.setVisibility(View.VISIBLE);
              tvRight.setTextColor(getResources().getColor(R.color.colorWhite));
          }
        }
    }

    @Override
    public void startChildEvalu(BeginChildEvaluResponse mEvaluBean) {
        if (mEvaluBean!=null) {
            // Only unfinished ability codes go on, with model 2 for the general evaluation; a null
            // or empty list does nothing.
            if (mEvaluBean.getUnfinishAbilityCodeList()!=null && mEvaluBean.getUnfinishAbilityCodeList().size() > 0) {
                //通用测评儿童版返回
                ((StartEvaluationPresenterImpl)getP()).getGameUrlByCode(mEvaluBean.getUnfinishAbilityCodeList(), "2", "FKS_EVALU");
            }
        }
    }

    @Override
    public void startChildSpecialEvalu(SpecialBeginEvaluationResponse mEvaluBean) {
        //专项测评家长版&儿童版返回
        if(mEvaluBean!=null){
            // A false start flag shows the no-voucher toast whatever the enter type; when true,
            // the parent special mode opens the parent questions and the child mode asks for the
            // game URL of the one returned ability code with model 1.
            if(mEvaluBean.isStartFlag()){
                if ("CHILD_SPECIAL_PARENT_EVALUATION".equals(enterType)) {//专项家长版进入家长答题
                    //准备家长版答题
                    Bundle bundle = new Bundle();
                    bundle.putString("ABILITYCODE",abilityCode);
                    toActivity(SpecialParentEvaluationTopicActivity.class,bundle);
                    finish();
                }else{
                    // An empty ability code in the response ends the flow without a message.
                    if(!TextUtils.isEmpty(mEvaluBean.getAbilityCode())){
                        List<String> mAbilityList  = new ArrayList<>();
                        mAbilityList.add(mEvaluBean.getAbilityCode());
                        ((StartEvaluationPresenterImpl)getP()).getGameUrlByCode(mAbilityList, "1", "FKS_EVALU");
                    }
                }
            }else{
                ToastUtils.showToastAtCenter("没有专项测评券！");
            }
        }
    }

    @Override
    public void getGameUrlByCode(List<String> mList,String testType,GetGameUrlResponse mGameBean) {
        // mList and testType come back unchanged from the request, so the web game gets the same
        // ids and model; an empty URL shows a toast and this page stays open.
        if(!TextUtils.isEmpty(mGameBean.getGameUrl())){
            startEvaluationWebViewGame(mList,testType,mGameBean.getGameUrl());
        }else{
            ToastUtils.showToastAtCenter("测评游戏路径无效");
        }
    }

    private static final String TAG = StartEvaluationActivity.class.getSimpleName();

    /**
     * 开始测评简介
     */
    private void startEvaluationIntroduction() {

        // Only the child special mode with one of the three ability codes changes the text; every
        // other case keeps the layout's own text.
        if ("PARENT_EVALUATION".equals(enterType) ||"CHILD_SPECIAL_PARENT_EVALUATION".equals(enterType)) {
            //家长版进入家长答题
        } else if ("CHILD_EVALUATION".equals(enterType)) {
            //儿童版进入儿童答题
        } else if ("CHILD_SPECIAL_EVALUATION".equals(enterType)) {
            //儿童版进入儿童答题专项测评
            if ("Memory".equals(abilityCode)) {
                childEvaluationDescTwo.setText("少儿的感觉记忆、短时记忆、长时记忆这几大能力进行评估。\n" +
                        "整个过程中，你需要保持专注，并按要求尽快作答。");
            } else if ("Attention".equals(abilityCode)) {
                childEvaluationDescTwo.setText("少儿的注意力广度、注意力分配、注意力稳定、注意力转移这几大能力进行评估。\n" +
                        "整个过程中，你需要保持专注，并按要求尽快作答。");
            } else if ("Thinking".equals(abilityCode)) {
                childEvaluationDescTwo.setText("少儿的思维深刻性、思维灵活性、思维创造性、思维批判性、思维敏捷性这几大能力进行评估。\n" +
                        "整个过程中，你需要保持专注，并按要求尽快作答。");
            }
        }
    }

    /**
     * 播放音频
     */
    private void startPlayVideo() {
        // Each mode or ability picks its own asset clip; an unknown enter type, or the child
        // special mode with an unknown ability code, plays nothing.
        if ("PARENT_EVALUATION".equals(enterType) ||"CHILD_SPECIAL_PARENT_EVALUATION".equals(enterType)) {
            //家长版进入家长答题
            audioMediaUtils.playAssets("video/evaluation_introduction_one.mp3");
        } else if ("CHILD_EVALUATION".equals(enterType)) {
            //儿童版进入儿童答题
            audioMediaUtils.playAssets("video/evaluation_introduction_three.mp3");
        } else if ("CHILD_SPECIAL_EVALUATION".equals(enterType)) {
            //儿童版进入儿童答题专项测评
            if ("Memory".equals(abilityCode)) {
                audioMediaUtils.playAssets("video/evaluation_introduction_four.mp3");
            } else if ("Attention".equals(abilityCode)) {
                audioMediaUtils.playAssets("video/evaluation_introduction_five.mp3");
            } else if ("Thinking".equals(abilityCode)) {
                audioMediaUtils.playAssets("video/evaluation_introduction_six.mp3");
            }
        }
    }


    /**
     * 打开指定入口类型的开始测评页
     *
     * @param enterType
     */

    private void startEvaluationActivity(String enterType, String abilityCodeStr) {
        // Uses the same extra keys that initData reads, so the new instance sees the given mode
        // and ability code.
        Bundle bundle = new Bundle();
        bundle.putString("enterType", enterType);
        bundle.putString("ABILITYCODE", abilityCodeStr);
        toActivity(StartEvaluationActivity.class, bundle);
    }



    private void startEvaluationWebViewGame(List<String> gameIds,String model,String gameUrl) {
        StringBuffer stringBuffer = new StringBuffer();
        // Joins the ids with commas and no trailing comma, for example ["A","B","C"] gives
        // "A,B,C"; an empty list gives an empty string.
        for (int i = 0; i < gameIds.size(); i++) {
            stringBuffer.append(gameIds.get(i));
            if (i == gameIds.size() - 1) {
                break;
            }
            stringBuffer.append(",");
        }
        LogUtils.d(TAG, stringBuffer.toString());
        LogUtils.d(TAG,"gameUrl"+gameUrl);
        Bundle bundle = new Bundle();
        bundle.putString("gameUrl", gameUrl);
        bundle.putString("gameIds", stringBuffer.toString());
        // Falls back to age "3" when getAge() is empty.
        bundle.putString("childAge", TextUtils.isEmpty(getAge()) ? "3" : getAge());
        //model：1 专项测评，2 通用测评
        bundle.putString("model",model);
        toActivity(EvaluationWebViewActivity.class, bundle);
        // This page is closed so going back from the game does not return to it.
        finish();
    }

}
