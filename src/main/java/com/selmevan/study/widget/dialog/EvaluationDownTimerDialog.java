/*
 * Shows a full-screen, non-cancelable countdown that starts an assets audio clip when its view is
 * built. It counts down on screen from remainingTime, then dismisses itself and notifies a
 * DownTimerFinishCallback. onResume starts the timer on each call, and onPause cancels it and
 * pauses the audio, so remainingTime carries the time left across a pause. onCreateView resets the
 * count to 3000 ms, and onDestroy stops the audio.
 */
package com.selmevan.study.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import com.selmevan.study.R;
import com.selmevan.study.utils.AudioMediaUtils;

//倒计时
public class EvaluationDownTimerDialog extends DialogFragment {
    @BindView(R.id.count_down_timer_tv)
    TextView countDownTimerTv;
    private Context mContext;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left. onTick keeps this one second below the timer's own count, and
     * startCountDownTimer adds that second back.
     */
    private long remainingTime = 3000;//剩余时间
    private boolean isPause;//是否暂停
    private DownTimerFinishCallback downTimerFinishCallback;
    private AudioMediaUtils audioMediaUtils;//音频播放器

    public void setCallback(DownTimerFinishCallback downTimerFinishCallback) {
        this.downTimerFinishCallback = downTimerFinishCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_evaluation_down_timer, null);
        ButterKnife.bind(this, view);
        setCancelable(false);
        // Resetting here makes each newly built view count from 3000 ms, even if this instance was
        // shown before.
        remainingTime = 3000;
        audioMediaUtils = new AudioMediaUtils();//初始化音频
        String url = "video/count_down_timer.mp3";
        audioMediaUtils.playAssets(url);
        //设置dialog宽高
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.colorTransparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // commitAllowingStateLoss lets the remove go through even after state was saved. Any
            // failure in show is printed, and the dialog then stays hidden.
            manager.beginTransaction().remove(this).commitAllowingStateLoss(); //先移除显示
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The audio resumes only after a real pause, but the timer below starts on every resume,
        // including the first.
        if (isPause) {
            isPause = false;
            if (audioMediaUtils != null) {
                audioMediaUtils.start();
            }
        }
        startCountDownTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        if (audioMediaUtils != null) {
            audioMediaUtils.pause();
        }
        // The timer is cancelled on pause; remainingTime keeps the time left for the next start.
        stopTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioMediaUtils != null) {
            audioMediaUtils.stop();
        }
    }

    //停止倒计时
    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    //开启倒计时,并更新剩余时间
    public void startCountDownTimer() {
        // Cancels any running timer first, so two timers never tick at once.
        stopTimer();
        // Example: with 3000 left the timer runs for 4000 ms. Truncating millisUntilFinished/1000
        // then shows 3, 2 and 1, and shows 0 once a tick comes under 1000 ms.
        remainingTime += 1000;
        countDownTimer = new CountDownTimer(remainingTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stores one second less than the timer's count, so a restart's added second
                // restores it. A pause after a tick at 2990 stores 1990, and the next start runs
                // for 2990 ms.
                remainingTime = millisUntilFinished - 1000;
                long value = millisUntilFinished / 1000;
                countDownTimerTv.setText(value + "");
                // A tick that shows 0 finishes at once. cancel then stops the timer, so its
                // scheduled end does not call onFinish a second time.
                if (value == 0) {
                    onFinish();
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                // Dismiss comes before the callback, which may be null.
                dismiss();
                if (downTimerFinishCallback != null) {
                    downTimerFinishCallback.onDownTimerFinishClick();
                }
            }
        };
        countDownTimer.start();
    }

    public interface DownTimerFinishCallback {
        void onDownTimerFinishClick();//倒计时结束时调用
    }
}
