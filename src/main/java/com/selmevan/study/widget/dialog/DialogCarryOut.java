/*
 * Shows a round-complete dialog that plays an audio clip and can present three layouts. The show
 * and showAbilityGame variants switch between them: next-step with a replay button, report view
 * without replay, and game over. Each variant sets visibility and tip text, plays an asset clip
 * and then calls Dialog.show. Every button stops AudioUtils playback, reports a numeric type to
 * OnClickEventCallBack and dismisses. The confirm button also calls ConfirmResponseCallBack first.
 * Visibility and text persist on the instance, so an instance reused across variants keeps
 * whatever the previous variant set.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.utils.AnimUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.SPUtils;

/**
 * 弹窗-题目完成
 *
 */

public class DialogCarryOut extends Dialog {
    /**
     * 根布局
     */
    @BindView(R.id.next_evaluation_layout)
    LinearLayout nextEvaluationLayout;
    /**
     * The show variants toggle this against nextEvaluationLayout so only one of the two groups is
     * visible.
     */
    @BindView(R.id.game_over_layout)
    LinearLayout gameOverLayout;

    /**
     * 下一题更改文案
     */
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    /**
     * 游戏完成--再来一次(下一题)
     */
    @BindView(R.id.btn_again_evaluation)
    LinearLayout btnAgainEvaluation;
    /**
     * 游戏未完成--继续上课(下一题)
     */
    @BindView(R.id.btn_continue)
    TextView btnContinue;
    /**
     * 游戏完成--再来一次(重新闯关)
     */
    @BindView(R.id.btn_over_again_evaluation)
    TextView btnOverAgainEvaluation;
    /**
     * 切换文案
     */
    @BindView(R.id.tip_title_tv)
    TextView tipTitleTv;
    @BindView(R.id.riv_sun)
    ResizableImageView rivSun;
    /**
     * Kept from the constructor; the rotation animation call only uses the constructor parameter
     * directly.
     */
    private Context context;

    public void setConfirmResponseCallBack(ConfirmResponseCallBack confirmResponseCallBack) {
        this.confirmResponseCallBack = confirmResponseCallBack;
    }

    public void setOnClickEventCallBack(OnClickEventCallBack onClickEventCallBack) {
        this.onClickEventCallBack = onClickEventCallBack;
    }

    /**
     * Both callbacks are optional, and each click handler checks for null before calling.
     */
    private ConfirmResponseCallBack confirmResponseCallBack;
    private OnClickEventCallBack onClickEventCallBack;

    /**
     * Must bind the views before attaching listeners below, otherwise the button fields would
     * still be null.
     */
    public DialogCarryOut(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        setContentView(R.layout.widget_dialog_carryout);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Reports type 1. It runs confirm before the type callback, so a caller using both sees
        // them in that order.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != confirmResponseCallBack) {
                    confirmResponseCallBack.confirm();
                }
                if (null != onClickEventCallBack)
                    onClickEventCallBack.onClickEventCallBack(1);
                // Stops the clip started by show before dismissing, so sound does not continue
                // after the dialog closes.
                AudioUtils.getInstance().stop();
                dismiss();
            }
        });
        // Reports type 2 after storing true under isAgainEvaluation in the user preferences, so
        // readers of that flag see it as soon as the callback runs.
        btnAgainEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put(MyApplication.getAppContext(), "user", "isAgainEvaluation", true);
                if (null != onClickEventCallBack)
                    onClickEventCallBack.onClickEventCallBack(2);
                AudioUtils.getInstance().stop();
                dismiss();
            }
        });
        // Reports type 3 without touching preferences.
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickEventCallBack)
                    onClickEventCallBack.onClickEventCallBack(3);
                AudioUtils.getInstance().stop();
                dismiss();
            }
        });
        // Reports type 4, the replay choice shown in the game-over layout.
        btnOverAgainEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickEventCallBack)
                    onClickEventCallBack.onClickEventCallBack(4);
                AudioUtils.getInstance().stop();
                dismiss();
            }
        });
        // Starts the sun rotation once, at construction, and not on each show.
        AnimUtils.startViewRotateAnimation(context, rivSun);
    }

    /**
     * Leaves layout, text and visibility as they are and only plays the generic clip before
     * showing.
     */
    @Override
    public void show() {
        // Audio errors are caught and printed, so the dialog still appears when a clip fails.
        try {
            AudioUtils.getInstance().playAssets("video/verygood.wav");
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.show();
    }

    /**
     * 游戏闯关继续上一堂课
     *
     * @param gameCode 游戏code
     * @param tipTitle 文案
     */
    public void show(int gameCode, String tipTitle) {
        try {
            if (!TextUtils.isEmpty(tipTitle)) {
                tipTitleTv.setText(tipTitle);
            }
            btnConfirm.setText("下一步");
            nextEvaluationLayout.setVisibility(View.VISIBLE);
            btnAgainEvaluation.setVisibility(View.VISIBLE);
            gameOverLayout.setVisibility(View.GONE);
            // Codes 1 to 8 each select a category clip, and any other value falls back to
            // verygood.wav. For example, show(3, "") keeps the tip text and plays
            // attention_evaluation_finish.mp3, while show(9, "x") plays the default.
            switch (gameCode) {
                case 1:
                    AudioUtils.getInstance().playAssets("video/ear_evaluation_finish.mp3");
                    break;
                case 2:
                    AudioUtils.getInstance().playAssets("video/vision_evaluation_finish.mp3");
                    break;
                case 3:
                    AudioUtils.getInstance().playAssets("video/attention_evaluation_finish.mp3");
                    break;
                case 4:
                    AudioUtils.getInstance().playAssets("video/speed_evaluation_finish.mp3");
                    break;
                case 5:
                    AudioUtils.getInstance().playAssets("video/memory_evaluation_finish.mp3");
                    break;
                case 6:
                    AudioUtils.getInstance().playAssets("video/space_evaluation_finish.mp3");
                    break;
                case 7:
                    AudioUtils.getInstance().playAssets("video/thinking_evaluation_finish.mp3");
                    break;
                case 8:
                    AudioUtils.getInstance().playAssets("video/emotion_evaluation_finish.mp3");
                    break;
                default:
                    AudioUtils.getInstance().playAssets("video/verygood.wav");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.show();
    }

    /**
     * Plays the game-over clip without switching layouts. The game-over group appears only if a
     * prior showGameOver(String) or the layout itself made it visible.
     */
    public void showGameOver() {
        try {
            AudioUtils.getInstance().playAssets("video/gameover.mp3");
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.show();
    }

    /**
     * 上课游戏提示
     *
     * @param tipTitle 文案
     */
    public void showGameOver(String tipTitle) {
        try {
            if (!TextUtils.isEmpty(tipTitle)) {
                tipTitleTv.setText(tipTitle);
            }
            // Swaps to the game-over group; btnConfirm text and btnAgainEvaluation are left as
            // before.
            nextEvaluationLayout.setVisibility(View.GONE);
            gameOverLayout.setVisibility(View.VISIBLE);
            AudioUtils.getInstance().playAssets("video/gameover.mp3");
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.show();
    }

    /**
     * 能力测评游戏提示
     */
    public void showAbilityGame(int gameCode, String tipTitle) {
        try {
            if (!TextUtils.isEmpty(tipTitle)) {
                tipTitleTv.setText(tipTitle);
            }
            btnConfirm.setText("查看报告");
            nextEvaluationLayout.setVisibility(View.VISIBLE);
            btnAgainEvaluation.setVisibility(View.GONE);
            gameOverLayout.setVisibility(View.GONE);
            switch (gameCode) {
                case 1:
                    AudioUtils.getInstance().playAssets("video/ear_evaluation_finish.mp3");
                    break;
                case 2:
                    AudioUtils.getInstance().playAssets("video/vision_evaluation_finish.mp3");
                    break;
                case 3:
                    AudioUtils.getInstance().playAssets("video/attention_evaluation_finish.mp3");
                    break;
                case 4:
                    AudioUtils.getInstance().playAssets("video/speed_evaluation_finish.mp3");
                    break;
                case 5:
                    AudioUtils.getInstance().playAssets("video/memory_evaluation_finish.mp3");
                    break;
                case 6:
                    AudioUtils.getInstance().playAssets("video/space_evaluation_finish.mp3");
                    break;
                case 7:
                    AudioUtils.getInstance().playAssets("video/thinking_evaluation_finish.mp3");
                    break;
                case 8:
                    AudioUtils.getInstance().playAssets("video/emotion_evaluation_finish.mp3");
                    break;
                default:
                    AudioUtils.getInstance().playAssets("video/verygood.wav");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.show();
    }

    /**
     * Cancels only when showing, so calling it on a hidden or already dismissed dialog does
     * nothing.
     */
    public void release() {
        if (isShowing()) {
            cancel();
        }
    }

    public interface ConfirmResponseCallBack {
        void confirm();
    }

    /**
     * The type values match the handlers: 1 comes from btnConfirm, 2 from btnAgainEvaluation, 3
     * from btnContinue and 4 from btnOverAgainEvaluation.
     */
    public interface OnClickEventCallBack {
        /**
         * @param type 下一题(1); 再来一次 (2);继续上课程(3); 再来一次------游戏完成(4)
         */
        void onClickEventCallBack(int type);
    }
}
