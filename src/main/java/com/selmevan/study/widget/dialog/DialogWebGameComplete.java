/*
 * Shows a full-screen end-of-game result for either a star count or a percent score, picking a
 * pass, fail or report look with a matching audio cue and animation. Every public constructor
 * funnels into the private one, which stores the inputs and calls initView; initView derives the
 * stars and the type, and onViewClicked later uses that type to choose which OnEventCallback
 * method to call. Audio stops on any dismissal, and OnDialogStateCallback is told only of
 * dismissals not caused by the two buttons. The fail look's endless tear animation is cancelled in
 * onStop and restarted in onStart.
 */
package com.selmevan.study.widget.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.utils.AnimUtils;
import com.selmevan.study.R;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.GameRouteUtils;

/**
 * 游戏结束阶段
 */
public class DialogWebGameComplete extends Dialog {

    /**
     * Values for type; TYPE_REPORT overrides the other two whenever showReport is true.
     */
    public final static int TYPE_PASS = 1;
    public final static int TYPE_FAIL = 2;

    public final static int TYPE_REPORT = 3;

    private int type;

    @BindView(R.id.layout_bg_pass)
    ConstraintLayout layoutBgPass;
    @BindView(R.id.layout_bg_fail)
    ConstraintLayout layoutBgFail;

    @BindView(R.id.nsv_tear_left)
    NestedScrollView nsvTearLeft;
    @BindView(R.id.nsv_tear_right)
    NestedScrollView nsvTearRight;

    @BindView(R.id.iv_btn)
    ImageView ivBtn;
    @BindView(R.id.iv_cover)
    ImageView ivCover;

    @BindView(R.id.iv_star_left)
    ImageView ivStarLeft;
    @BindView(R.id.iv_star_center)
    ImageView ivStarCenter;
    @BindView(R.id.iv_star_right)
    ImageView ivStarRight;

    @BindView(R.id.iv_star1)
    ImageView ivStar1;
    @BindView(R.id.iv_star2)
    ImageView ivStar2;
    @BindView(R.id.iv_star3)
    ImageView ivStar3;

    @BindView(R.id.tv_train_complete)
    TextView tvTrainComplete;

    @BindView(R.id.tv_exit)
    TextView tvExit;

    private OnEventCallback onEventCallback;

    public void setOnEventCallback(OnEventCallback onEventCallback) {
        this.onEventCallback = onEventCallback;
    }

    /**
     * Star-count variant (web games that get their stars from the server): lights starCount stars,
     * pass picks the pass or fail look, showReport makes the main button report, and keepStars
     * keeps the stars shown in report mode.
     */
    public DialogWebGameComplete(Context context, int starCount, boolean pass, boolean showReport) {
        // keepStars is false here, so in report mode the stars are hidden.
        this(context, starCount, pass, showReport, false);
    }

    public DialogWebGameComplete(Context context, int starCount, boolean pass, boolean showReport, boolean keepStars) {
        // Score is passed as 0; it is ignored for the stars because starCount is at least 0 here,
        // but in report mode 0 differs from -100, so the process_1 or process_2 cue plays.
        this(context, 0, showReport, starCount, pass, keepStars);
    }

    public DialogWebGameComplete(Context context, double score, boolean showReport) {
        // starCount -1 makes initView derive stars from score; pass and keepStars are then unused.
        this(context, score, showReport, -1, false, false);
    }

    /**
     * A negative value selects score mode in initView.
     */
    private int starCount;
    private boolean pass;
    private boolean keepStars;

    private DialogWebGameComplete(Context context, double score, boolean showReport, int starCount, boolean pass, boolean keepStars) {
        super(context, R.style.dialog);
        this.starCount = starCount;
        this.pass = pass;
        this.keepStars = keepStars;
        setContentView(R.layout.widget_web_game_complete);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                AudioUtils.getInstance().stop();
            }
        });
        // Both must be set before initView, which reads them.
        this.score = score;
        this.showReport = showReport;
        // Stretches the window to full screen in both directions, since a dialog window otherwise
        // sizes to its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    public ImageView getBtn() {
        return ivBtn;
    }

    private double score;
    private boolean showReport;

    private void initView() {
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // replaces the constructor's listener, so audio is stopped here as well
                AudioUtils.getInstance().stop();
                if (null != onDialogStateCallback && !selected) {
                    onDialogStateCallback.dialogClose();
                }
            }
        });
        // Example: starCount 2, pass false gives two lit stars and TYPE_FAIL.
        if (starCount >= 0) {
            setLightStartCount(starCount);
            type = pass ? TYPE_PASS : TYPE_FAIL;
        } else if (score == 100) {
            setLightStartCount(3);
            type = TYPE_PASS;
        } else if (score >= 80) {
            setLightStartCount(2);
            type = TYPE_PASS;
        } else {
            setLightStartCount(1);
            type = TYPE_FAIL;
        }
        // This runs after the stars were lit, so report mode redoes them in its case below.
        type = showReport ? TYPE_REPORT : type;
        switch (type) {
            case TYPE_FAIL:
                ivBtn.setImageResource(R.mipmap.ic_train_complete_fail);
                ivCover.setImageResource(R.mipmap.ic_train_web_complete_fail);
                AudioUtils.getInstance().playCode("process_13");
                layoutBgPass.setVisibility(View.GONE);
                playAnim(false);
                break;
            case TYPE_PASS:
                ivBtn.setImageResource(R.mipmap.ic_train_complete_pass);
                ivCover.setImageResource(R.mipmap.ic_train_web_complete_pass);
                AudioUtils.getInstance().playCode("process_12");
                playAnim(true);
                break;
            case TYPE_REPORT:
                ivBtn.setImageResource(R.mipmap.ic_train_complete_report);
                ivCover.setImageResource(R.mipmap.ic_train_web_complete_pass);
                // Zero hides the stars and shows the completion text instead.
                setLightStartCount(keepStars ? starCount : 0);
                // Score is -100 only when it was passed to the score constructor; a completed
                // route plays process_2 in both branches.
                if (score == -100) {
                    AudioUtils.getInstance().playCode(GameRouteUtils.getInstance().isComplete() ? "process_2" : "process_12");
                } else {
                    AudioUtils.getInstance().playCode(GameRouteUtils.getInstance().isComplete() ? "process_2" : "process_1");
                }
                playAnim(true);
                break;
        }
    }

    /**
     * Pass twinkles the three decorative stars; fail shows the fail background and starts the
     * looping scroll animation.
     */
    private void playAnim(boolean pass) {
        if (pass) {
            layoutBgFail.setVisibility(View.GONE);
            layoutBgPass.setVisibility(View.VISIBLE);
            AnimUtils.startTwinkleAnim(getContext(), ivStar1);
            AnimUtils.startTwinkleAnim(getContext(), ivStar2);
            AnimUtils.startTwinkleAnim(getContext(), ivStar3);
        } else {
            layoutBgPass.setVisibility(View.GONE);
            layoutBgFail.setVisibility(View.VISIBLE);
            // Disabled so the user cannot scroll the tear views while the animator drives them.
            nsvTearLeft.setEnabled(false);
            nsvTearRight.setEnabled(false);
            // Both tear views scroll from 200 down to 0 together, speeding up toward the end.
            fadeAnim = ValueAnimator.ofInt(200, 0);
            fadeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int value = (int) valueAnimator.getAnimatedValue();
                    nsvTearLeft.setScrollY(value);
                    nsvTearRight.setScrollY(value);
                }
            });
            // -1 is ValueAnimator.INFINITE, so this loops until onStop cancels it.
            fadeAnim.setRepeatCount(-1);
            fadeAnim.setInterpolator(new AccelerateInterpolator());
            fadeAnim.setDuration(1500);
            fadeAnim.start();
        }
    }

    /**
     * Each of the three stars lights when lightCount reaches its position; with 2, left and center
     * are lit and right is gray.
     */
    private void setLightStartCount(int lightCount) {
        //lightCount == 0 时为游戏出报告，隐藏星级
        if (lightCount == 0) {
            ivStarLeft.setVisibility(View.INVISIBLE);
            ivStarCenter.setVisibility(View.INVISIBLE);
            ivStarRight.setVisibility(View.INVISIBLE);
            tvTrainComplete.setVisibility(View.VISIBLE);
        } else {
            tvTrainComplete.setVisibility(View.INVISIBLE);
        }
        // The images are set even when the stars are hidden, and nothing here makes hidden stars
        // visible again.
        ivStarLeft.setImageResource(lightCount >= 1 ? R.drawable.ic_star_yellow_light : R.drawable.ic_star_yellow_gray);
        ivStarCenter.setImageResource(lightCount >= 2 ? R.drawable.ic_star_yellow_light : R.drawable.ic_star_yellow_gray);
        ivStarRight.setImageResource(lightCount >= 3 ? R.drawable.ic_star_yellow_light : R.drawable.ic_star_yellow_gray);
    }

    /**
     * Once set by a button click it stays true for the dialog's lifetime, so later dismissals do
     * not reach dialogClose.
     */
    private boolean selected;

    @OnClick({R.id.iv_btn, R.id.tv_exit})
    @SingleClick()
    public void onViewClicked(View view) {
        // Set before dismiss, so the dismiss listener sees a button-driven close and skips
        // dialogClose.
        selected = true;
        switch (view.getId()) {
            case R.id.iv_btn:
                if (null != onEventCallback) {
                    switch (type) {
                        case TYPE_PASS:
                            onEventCallback.onGamePass();
                            break;
                        case TYPE_FAIL:
                            onEventCallback.onGameFail();
                            break;
                        case TYPE_REPORT:
                            onEventCallback.onGameReport();
                            break;
                    }
                }
                // Dismisses even when no callback is set.
                dismiss();
                break;
            case R.id.tv_exit:
                if (null != onEventCallback) {
                    onEventCallback.onExit();
                }
                dismiss();
                break;
        }
    }

    private ValueAnimator fadeAnim;

    @Override
    protected void onStart() {
        super.onStart();
        // After onStop has cancelled the animator it is no longer started, so showing the dialog
        // again restarts it; the first start in playAnim is not repeated.
        if (fadeAnim != null && !fadeAnim.isStarted()) {
            fadeAnim.start();
        }
    }

    @Override
    protected void onStop() {
        if (fadeAnim != null) {
            // Stops the endless loop while the dialog is hidden; on the pass path fadeAnim stays
            // null.
            fadeAnim.cancel();
        }
        super.onStop();
    }

    @Override
    public void show() {
        // The window is shown non-focusable so it takes focus only after the immersive flags are
        // on its decor view, which keeps the system bars hidden as it appears.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        // Must run after super.show(), once the decor view is attached to a window.
        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private void fullScreenImmersive(View view) {
        // IMMERSIVE_STICKY exists only from KitKat on; older devices keep the normal system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            view.setSystemUiVisibility(uiOptions);
        }
    }

    public interface OnEventCallback {
        void onExit();

        void onGamePass();

        void onGameFail();

        void onGameReport();
    }

    public View getExitBtn() {
        return tvExit;
    }

    private OnDialogStateCallback onDialogStateCallback;

    /**
     * Notified from the dismiss listener only when no button was clicked first.
     */
    public void setOnDialogStateCallback(OnDialogStateCallback onDialogStateCallback) {
        this.onDialogStateCallback = onDialogStateCallback;
    }

    public interface OnDialogStateCallback {
        void dialogClose();
    }
}
