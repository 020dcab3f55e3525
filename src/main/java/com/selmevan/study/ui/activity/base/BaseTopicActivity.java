/*
 * Base screen for evaluation activities, built on the eye-protection base. It uses
 * base_topic_activty as a shell and, during bindEvent, inflates each subclass's own layout from
 * getContentResId into llContent. The shell holds a toolbar with a title, a row of ten rating
 * stars and a level progress panel. Subclasses drive these through setLevelStatus, hideStar,
 * showProgressData and hideAll. initData reads the evaluation type and the game ID list from the
 * launching Intent. Other helpers record evaluation tracking data, read the child's age and grade
 * from the "user" preferences, and navigate with a fade transition. View fields are only assigned
 * in initFindView, which runs from bindEvent, so view helpers called earlier meet null fields.
 */
package com.selmevan.study.ui.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.request.BuryingPointRequest;
import com.selmevan.study.injector.components.ApplicationComponent;
import com.selmevan.study.net.mvp.IPresent;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.view.base.BaseView;
import com.selmevan.study.utils.BuryingPointUtil;
import com.selmevan.study.utils.NetUtils;
import com.selmevan.study.utils.SPUtils;

import java.util.List;

public abstract class BaseTopicActivity<P extends IPresent> extends BaseFunctionActivity<P> implements BaseView {
    private static final String TAG = "BaseTopicActivity";
    protected Toolbar toolbar;
    protected TextView tvTitle;
    /**
     * Looked up in initFindView and left for subclasses to use.
     */
    protected ImageView ivAngleCcon;
    /**
     * llContent receives the subclass layout; showTwoLineStars makes layoutStars visible.
     */
    protected LinearLayout layoutStars, llContent;
    /**
     * Stars 1 to 10 are filled or emptied by setLevelStatus and hidden by hideStar.
     */
    protected ImageView ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, ivStar6, ivStar7, ivStar8, ivStar9,
            ivStar10, ivBg;
    /**
     * These are two alternative panels: showProgressData removes the star panel and shows the
     * progress panel, and hideAll removes both.
     */
    private View viewGameStar, viewGameProgress;
    private TextView tvLevel, tvProgress, tvProgressData;
    private ProgressBar progressBar;

    /**是否完成情况*/
    protected String evaluateIsFinish = "0";
    /**评测项序号*/
    protected int evaluateItemNo = 1;
    /**评测类型*/
    protected String evaluationType;
    /**所有的游戏ID*/
    protected List<String> allGameIdList;

    @Override
    public void bindEvent() {
        // super.bindEvent runs first, and then the subclass content is attached. A subclass that
        // overrides bindEvent must still call super, or none of the view fields get assigned.
        super.bindEvent();
        setContentActivity();
    }

    //初始化findViewById
    private void initFindView() {
        // Each lookup assumes its id exists in the shell layout. A missing id leaves the field
        // null, and the first helper that touches it then throws.
        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tv_title);

        ivAngleCcon = findViewById(R.id.iv_angle_icon);
        ivStar1 = findViewById(R.id.iv_star_1);
        ivStar2 = findViewById(R.id.iv_star_2);
        ivStar3 = findViewById(R.id.iv_star_3);
        ivStar4 = findViewById(R.id.iv_star_4);
        ivStar5 = findViewById(R.id.iv_star_5);
        ivStar6 = findViewById(R.id.iv_star_6);
        ivStar7 = findViewById(R.id.iv_star_7);
        ivStar8 = findViewById(R.id.iv_star_8);
        ivStar9 = findViewById(R.id.iv_star_9);
        ivStar10 = findViewById(R.id.iv_star_10);
        ivBg = findViewById(R.id.iv_bg);
        layoutStars = findViewById(R.id.layout_stars);
        llContent = findViewById(R.id.ll_content);
        viewGameStar = findViewById(R.id.view_game_star);
        viewGameProgress = findViewById(R.id.view_game_progress);
        tvLevel = findViewById(R.id.tv_level);
        tvProgress = findViewById(R.id.tv_progress);
        progressBar = findViewById(R.id.progressBar);
        tvProgressData = findViewById(R.id.tv_progress_data);
    }

    @Override
    public int getLayoutId() {
        // The shell layout whose ids initFindView resolves. Subclasses supply their screen through
        // getContentResId rather than by overriding this.
        return R.layout.base_topic_activty;
    }

    /**
     * 隐藏所有 星星和计数
     */
    public void hideAll(){
        // GONE takes both panels out of the layout, whereas hideViewProgress uses INVISIBLE so the
        // progress panel keeps its space.
        viewGameProgress.setVisibility(View.GONE);
        viewGameStar.setVisibility(View.GONE);
    }

    /**
     * 隐藏 计数器
     */
    public void hideViewProgress(){
        viewGameProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示进度条所需数据
     * @param level
     * @param maxProgress
     */
    public void showProgressData(int level,int maxProgress){
        // Only one panel shows at a time: the star panel is removed before the progress panel
        // appears.
        viewGameStar.setVisibility(View.GONE);
        viewGameProgress.setVisibility(View.VISIBLE);

        // tvLevel shows the current count and tvProgress the maximum, for example 3 and 8.
        tvLevel.setText(String.valueOf(level));
        tvProgress.setText(String.valueOf(maxProgress));
        // setMax comes before setProgress so the level is clamped against the new maximum, not the
        // previous one.
        progressBar.setMax(maxProgress);
        progressBar.setProgress(level);
        // The percentage is computed in float and then truncated: level 3 of 8 gives 3 * 100 / 8 =
        // 37.5, shown as "37%". With maxProgress 0, the division gives Infinity, or NaN when the
        // level is also 0, and the int cast turns these into Integer.MAX_VALUE or 0.
        tvProgressData.setText((int) (level * 100.0F / maxProgress)+"%");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        llContent.getLayoutParams();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();
    }

    //设置内容布局
    protected void setContentActivity() {
        // Lookups run first because llContent must be assigned before the addView below.
        initFindView();
        // Inflating with a null parent drops the root's layout_* attributes from the XML, so
        // explicit MATCH_PARENT params are given when adding the view to llContent.
        View view = LayoutInflater.from(this).inflate(getContentResId(), null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        llContent.addView(view, layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetUtils.isNetworkAvailable();
        // Runs after super.onCreate, which also installs the eye-protection overlay from the base
        // class.
        setStatusBarTranslucent();
    }

    /**
     * Layout of the subclass's own screen, inflated into llContent by setContentActivity.
     */
    protected abstract int getContentResId();

    @Override
    public void initData(Bundle savedInstanceState) {
        //获取评测类型和所有的游戏ID
        evaluationType = getIntent().getStringExtra("evaluationType");
        // Each extra is null when the Intent lacks it. checkEvaluationType copes with a null type,
        // but allGameIdList is stored as is, so users of the list must check for null.
        allGameIdList = getIntent().getStringArrayListExtra("allGameIdList");
    }

    protected void initToolBar(final boolean closed) {
        // Does nothing when the shell has no toolbar, and likewise when called before initFindView
        // has assigned it.
        if (toolbar == null) {
            return;
        }
        // The activity title is cleared so the toolbar shows no built-in title; tvTitle carries
        // the visible title instead.
        setTitle("");
        setSupportActionBar(toolbar);
        // Up and home affordances are turned off, so the only navigation is the optional back icon
        // below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        // Passing closed = true adds no back icon, and the toolbar then offers no way to finish
        // the screen.
        if (!closed) {
            toolbar.setNavigationIcon(R.mipmap.ic_back_white);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    protected void setTitleResId(int id) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(id);
    }

    protected void setTitleRes(String args) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(args);
    }

    protected void setTitleResWhite(String args) {
        tvTitle.setVisibility(View.VISIBLE);
        // Only this setter changes the text color. Once it is white, later setTitleRes or
        // setTitleResId calls keep it white.
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        tvTitle.setText(args);
    }

    protected void showTwoLineStars() {
        // Shows the star row container; any stars hidden by hideStar stay GONE.
        layoutStars.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMsg(String msg) {
        // Implements BaseView.showMsg by showing a centered toast.
        ToastUtils.showToastAtCenter(msg);
    }

    /**
     * Android 4.4以上版本支持状态栏透明化
     */
    private void setStatusBarTranslucent() {
        // FLAG_TRANSLUCENT_STATUS exists only from API 19 (KITKAT), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    protected ApplicationComponent getAppComponent() {
        // Returns the component held by MyApplication rather than building one per activity.
        return MyApplication.getAppComponent();
    }

    protected void toActivity(Class clazz, Bundle b) {
        // Both branches start the activity and apply the same fade animations; a non-null bundle
        // is the only difference, attached as extras. overridePendingTransition must follow
        // startActivity to affect that transition.
        Intent intent = new Intent(BaseTopicActivity.this, clazz);
        if (b != null) {
            intent.putExtras(b);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * 共10的星级
     *
     * @param level
     */
    protected void setLevelStatus(int level) {
        // Fills the first `level` stars with star_sel and empties the rest; for example, level 4
        // selects stars 1 to 4 and unselects 5 to 10. Any level outside 1 to 10, including 0 or
        // negative values, matches no case and leaves every star image unchanged.
        switch (level) {
            case 1:
                ivStar1.setImageResource(R.mipmap.star_sel);
                ivStar2.setImageResource(R.mipmap.star_unsel);
                ivStar3.setImageResource(R.mipmap.star_unsel);
                ivStar4.setImageResource(R.mipmap.star_unsel);
                ivStar5.setImageResource(R.mipmap.star_unsel);
                ivStar6.setImageResource(R.mipmap.star_unsel);
                ivStar7.setImageResource(R.mipmap.star_unsel);
                ivStar8.setImageResource(R.mipmap.star_unsel);
                ivStar9.setImageResource(R.mipmap.star_unsel);
                ivStar10.setImageResource(R.mipmap.star_unsel);
                break;
            case 2:
                ivStar1.setImageResource(R.mipmap.star_sel);
                ivStar2.setImageResource(R.mipmap.star_sel);
                ivStar3.setImageResource(R.mipmap.star_unsel);
                ivStar4.setImageResource(R.mipmap.star_unsel);
                ivStar5.setImageResource(R.mipmap.star_unsel);
                ivStar6.setImageResource(R.mipmap.star_unsel);
                ivStar7.setImageResource(R.mipmap.star_unsel);
                ivStar8.setImageResource(R.mipmap.star_unsel);
                ivStar9.setImageResource(R.mipmap.star_unsel);
                ivStar10.setImageResource(R.mipmap.star_unsel);
                break;
            case 3:
                ivStar1.setImageResource(R.mipmap.star_sel);
                ivStar2.setImageResource(R.mipmap.star_sel);
                ivStar3.setImageResource(R.mipmap.star_sel);
                ivStar4.setImageResource(R.mipmap.star_unsel);
                ivStar5.setImageResource(R.mipmap.star_unsel);
                ivStar6.setImageResource(R.mipmap.star_unsel);
                ivStar7.setImageResource(R.mipmap.star_unsel);
                ivStar8.setImageResource(R.mipmap.star_unsel);
                ivStar9.setImageResource(R.mipmap.star_unsel);
                ivStar10.setImageResource(R.mipmap.star_unsel);
                break;
            case 4:
                ivStar1.setImageResource(R.mipmap.star_sel);
                ivStar2.setImageResource(R.mipmap.star_sel);
                ivStar3.setImageResource(R.mipmap.star_sel);
                ivStar4.setImageResource(R.mipmap.star_sel);
                ivStar5.setImageResource(R.mipmap.star_unsel);
                ivStar6.setImageResource(R.mipmap.star_unsel);
                ivStar7.setImageResource(R.mipmap.star_unsel);
                ivStar8.setImageResource(R.mipmap.star_unsel);
                ivStar9.setImageResource(R.mipmap.star_unsel);
                ivStar10.setImageResource(R.mipmap.star_unsel);
                break;
            case 5:
                ivStar1.setImageResource(R.mipmap.star_sel);
                ivStar2.setImageResource(R.mipmap.star_sel);
                ivStar3.setImageResource(R.mipmap.star_sel);
                ivStar4.setImageResource(R.mipmap.star_sel);
                ivStar5.setImageResource(R.mipmap.star_sel);
                ivStar6.setImageResource(R.mipmap.star_unsel);
                ivStar7.setImageResource(R.mipmap.star_unsel);
                ivStar8.setImageResource(R.mipmap.star_unsel);
                ivStar9.setImageResource(R.mipmap.star_unsel);
                ivStar10.setImageResource(R.mipmap.star_unsel);
                break;
            case 6:
                ivStar1.setImageResource(R.mipmap.star_sel);
                ivStar2.setImageResource(R.mipmap.star_sel);
                ivStar3.setImageResource(R.mipmap.star_sel);
                ivStar4.setImageResource(R.mipmap.star_sel);
                ivStar5.setImageResource(R.mipmap.star_sel);
                ivStar6.setImageResource(R.mipmap.star_sel);
                ivStar7.setImageResource(R.mipmap.star_unsel);
                ivStar8.setImageResource(R.mipmap.star_unsel);
                ivStar9.setImageResource(R.mipmap.star_unsel);
                ivStar10.setImageResource(R.mipmap.star_unsel);
                break;
            case 7:
                ivStar1.setImageResource(R.mipmap.star_sel);
                ivStar2.setImageResource(R.mipmap.star_sel);
                ivStar3.setImageResource(R.mipmap.star_sel);
                ivStar4.setImageResource(R.mipmap.star_sel);
                ivStar5.setImageResource(R.mipmap.star_sel);
                ivStar6.setImageResource(R.mipmap.star_sel);
                ivStar7.setImageResource(R.mipmap.star_sel);
                ivStar8.setImageResource(R.mipmap.star_unsel);
                ivStar9.setImageResource(R.mipmap.star_unsel);
                ivStar10.setImageResource(R.mipmap.star_unsel);
                break;
            case 8:
                ivStar1.setImageResource(R.mipmap.star_sel);
                ivStar2.setImageResource(R.mipmap.star_sel);
                ivStar3.setImageResource(R.mipmap.star_sel);
                ivStar4.setImageResource(R.mipmap.star_sel);
                ivStar5.setImageResource(R.mipmap.star_sel);
                ivStar6.setImageResource(R.mipmap.star_sel);
                ivStar7.setImageResource(R.mipmap.star_sel);
                ivStar8.setImageResource(R.mipmap.star_sel);
                ivStar9.setImageResource(R.mipmap.star_unsel);
                ivStar10.setImageResource(R.mipmap.star_unsel);
                break;
            case 9:
                ivStar1.setImageResource(R.mipmap.star_sel);
                ivStar2.setImageResource(R.mipmap.star_sel);
                ivStar3.setImageResource(R.mipmap.star_sel);
                ivStar4.setImageResource(R.mipmap.star_sel);
                ivStar5.setImageResource(R.mipmap.star_sel);
                ivStar6.setImageResource(R.mipmap.star_sel);
                ivStar7.setImageResource(R.mipmap.star_sel);
                ivStar8.setImageResource(R.mipmap.star_sel);
                ivStar9.setImageResource(R.mipmap.star_sel);
                ivStar10.setImageResource(R.mipmap.star_unsel);
                break;
            case 10:
                ivStar1.setImageResource(R.mipmap.star_sel);
                ivStar2.setImageResource(R.mipmap.star_sel);
                ivStar3.setImageResource(R.mipmap.star_sel);
                ivStar4.setImageResource(R.mipmap.star_sel);
                ivStar5.setImageResource(R.mipmap.star_sel);
                ivStar6.setImageResource(R.mipmap.star_sel);
                ivStar7.setImageResource(R.mipmap.star_sel);
                ivStar8.setImageResource(R.mipmap.star_sel);
                ivStar9.setImageResource(R.mipmap.star_sel);
                ivStar10.setImageResource(R.mipmap.star_sel);
                break;
        }
    }

    protected void hideStar() {
        // Hides all ten stars without changing their images. setLevelStatus only swaps images, so
        // it does not make the stars visible again.
        ivStar1.setVisibility(View.GONE);
        ivStar2.setVisibility(View.GONE);
        ivStar3.setVisibility(View.GONE);
        ivStar4.setVisibility(View.GONE);
        ivStar5.setVisibility(View.GONE);
        ivStar6.setVisibility(View.GONE);
        ivStar7.setVisibility(View.GONE);
        ivStar8.setVisibility(View.GONE);
        ivStar9.setVisibility(View.GONE);
        ivStar10.setVisibility(View.GONE);
    }

    /**
     * 设置 评测题 埋点
     *
     * @param gameId
     * @param courseTypeCode
     * @param isFinish
     * @param evaluateItemNo
     */
    protected void collectEvaluateIsFinishBuryingInfo(String gameId, String courseTypeCode, String isFinish, int evaluateItemNo) {
        // Builds one tracking record from the game and course type, adds the finish flag and item
        // number, and passes it to the BuryingPointUtil instance obtained with the application
        // context.
        BuryingPointRequest buryingPointRequest = new BuryingPointRequest(gameId, courseTypeCode);
        buryingPointRequest.setEvaluateIsFinish(isFinish);
        buryingPointRequest.setEvaluateItemNo(evaluateItemNo);
        BuryingPointUtil.getInstance(MyApplication.getAppContext()).insertUserBuryingPointInfo(buryingPointRequest);
    }

    /**
     * 检查评测类型是否为 TRY_EVALUATION
     * @return
     */
    protected boolean checkEvaluationType(){
        // The isEmpty check comes first because evaluationType is null when the Intent lacked it,
        // and calling equals on null would throw. Only the exact string "TRY_EVALUATION" returns
        // true.
        return !TextUtils.isEmpty(evaluationType) && evaluationType.equals("TRY_EVALUATION");
    }

    /**
     * 获取孩子年龄
     * @return
     */
    public String getChildAge(){
        // Reads the stored "age" value with an empty-string default and converts the result with
        // toString.
        return  SPUtils.get(context, "user", "age", "").toString();
    }

    /**
     * 获取孩子年级code
     * @return
     */
    public String getChildGradeCode(){
        // Same lookup as getChildAge, but for the "gradeCode" key.
        return  SPUtils.get(context, "user", "gradeCode", "").toString();
    }

    public void startSpecialEvaluation(boolean isRestartEvaluation) {
        //开启专项评测
        Bundle bundle = new Bundle();
        // HomeActivity receives function "2" and the caller's flag under "isSpecialEvaluation",
        // and opens with the fade transition from toActivity.
        bundle.putString("function", "2");
        bundle.putBoolean("isSpecialEvaluation", isRestartEvaluation);
        toActivity(HomeActivity.class, bundle);
    }

}
