/*
 * Shows a full-screen, non-cancelable dialog after an evaluation is submitted, with a continue
 * button and, in one case, a close icon. Arguments read in onCreate pick the button text and
 * whether an assets audio clip starts when the view is built. onPause and onResume pause and
 * resume that clip, and onDestroy stops it. Each exit (the continue button, the close icon or
 * onPlayCompleteCallBack) stops the audio, dismisses, then reports CONFIRM_BTN or CLOSE_BTN to the
 * callback given to setCallback. Arguments must be set before creation, because onCreate reads
 * them without a null check.
 */
package com.selmevan.study.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.utils.AudioMediaUtils;

//测评提交成功确认
public class EvaluationCommitSuccessDialog extends DialogFragment implements AudioMediaUtils.OnPlayCompleteCallBack {

    /**
     * Codes handed to OnEvaluationFinishCallback to say which action closed the dialog; the
     * audio-complete path also reports CONFIRM_BTN.
     */
    public static final int CLOSE_BTN = 2; //关闭按钮
    public static final int CONFIRM_BTN = 1; //确认按钮
    @BindView(R.id.tip_finish_tv)
    TextView tipFinishTv;
    @BindView(R.id.continue_evaluation_btn)
    TextView continueEvaluationBtn;
    @BindView(R.id.riv_close)
    ResizableImageView rivClose;

    private Context mContext;
    private boolean isPause;
    private OnEvaluationFinishCallback confirmCallback;
    /**
     * 1：家长测评
     * 2：骨干测评
     * 3：普通处理
     */
    private int evaluationType;
    /**
     * Only consulted when evaluationType is 1, and false when the argument is absent.
     */
    private boolean isChildEvaluated;
    private AudioMediaUtils audioMediaUtils;//音频播放器


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own size params are not applied; the
        // window attributes below set the size instead.
        View view = inflater.inflate(R.layout.dialog_evaluation_commit_success, null);
        ButterKnife.bind(this, view);
        // Back press and outside touches cannot dismiss it, so the dialog closes through OnClick
        // or onPlayCompleteCallBack instead.
        setCancelable(false);
        audioMediaUtils = new AudioMediaUtils();//初始化音频
        // The close icon starts hidden and is shown in just one case below: type 1 with the child
        // not yet evaluated.
        rivClose.setVisibility(View.GONE);
        // Example: type 1 with isChildEvaluated true shows the report text, keeps the close icon
        // hidden and plays no audio. Type 3, or a missing type read as 0, shows the continue text
        // and calls playVideo, which plays nothing for those values.
        if (evaluationType == 1) {//家长测评
            if (isChildEvaluated) {
                continueEvaluationBtn.setText("查看报告");
            } else {
                rivClose.setVisibility(View.VISIBLE);
                continueEvaluationBtn.setText("继续测评");
                playVideo(evaluationType);
            }
        } else {//骨干测评，普通处理
            continueEvaluationBtn.setText("继续测评");
            playVideo(evaluationType);
        }
        //设置dialog宽高
        Window window = getDialog().getWindow();
        // A transparent background, zero decor padding and MATCH_PARENT width and height make the
        // dialog cover the whole screen, centered.
        window.setBackgroundDrawableResource(R.color.colorTransparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return view;
    }

    /**
     * Both ids go through the same steps and differ only in the code handed to the callback.
     */
    @OnClick({R.id.continue_evaluation_btn, R.id.riv_close})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.continue_evaluation_btn:
                if (audioMediaUtils != null) {
                    audioMediaUtils.stop();
                }
                // The callback runs after dismiss, so the listener sees a dialog that is already
                // closing. The callback is optional and is skipped when null.
                dismiss();
                if (confirmCallback != null) {
                    confirmCallback.onEvaluationFinishCallback(CONFIRM_BTN);
                }
                break;
            case R.id.riv_close:
                if (audioMediaUtils != null) {
                    audioMediaUtils.stop();
                }
                dismiss();
                if (confirmCallback != null) {
                    confirmCallback.onEvaluationFinishCallback(CLOSE_BTN);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this fragment first keeps a repeated show from adding it twice. Any
            // exception, such as a commit after state was saved, is printed, and the dialog is
            // then not shown.
            manager.beginTransaction().remove(this).commit(); //先移除显示
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
        // Throws if no arguments bundle was set; a missing key yields 0.
        evaluationType = getArguments().getInt("evaluationType");
        isChildEvaluated = getArguments().getBoolean("isChildEvaluated", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isPause limits start() to resuming after a real pause, so the first onResume does not
        // restart the clip that onCreateView already began.
        if (isPause) {
            isPause = false;
            if (audioMediaUtils != null) {
                audioMediaUtils.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        if (audioMediaUtils != null) {
            audioMediaUtils.pause();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback when the fragment is destroyed without any exit path having stopped it
        // first.
        if (audioMediaUtils != null) {
            audioMediaUtils.stop();
        }
    }

    /**
     * 播放语音
     *
     * @param evaluationType 为1或2时播放语音
     */
    public void playVideo(int evaluationType) {
        // Types 1 and 2 play the same asset clip, and any other value does nothing. For those two
        // types audioMediaUtils must already exist, as onCreateView ensures before calling here.
        if (evaluationType == 1 || evaluationType == 2) {
            String url = "video/evaluation_introduction_two.mp3";
            audioMediaUtils.playAssets(url);
        }
    }

    /**
     * 语音播放完成，关闭弹窗
     */
    @Override
    public void onPlayCompleteCallBack() {
        // Ends the same way as the continue button, reporting CONFIRM_BTN.
        if (audioMediaUtils != null) {
            audioMediaUtils.stop();
        }
        dismiss();
        if (confirmCallback != null) {
            confirmCallback.onEvaluationFinishCallback(CONFIRM_BTN);
        }
    }

    /**
     * A null callback is allowed, because every exit path checks it before use.
     */
    public void setCallback(OnEvaluationFinishCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    public interface OnEvaluationFinishCallback {
        /**
         * 结束回调
         *
         * @param btnType CONFIRM_BTN 或 CLOSE_BTN
         */
        void onEvaluationFinishCallback(int btnType);
    }
}
