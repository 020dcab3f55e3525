/*
 * Drives a game loading screen made of a progress bar, a "loading" label with animated dots, a
 * back button and a retry button. A one-second RxJava timer, started in initData and again on
 * retry, counts the ticks since the last setProgress call. After 20 quiet ticks it shows the retry
 * button and the failure text, calls the OnTimeOutCallBack and stops itself. Progress updates
 * reset that count, so the timeout fires only when progress stalls. Hiding the layout with GONE,
 * or destroying the view, also stops the timer.
 */
package com.selmevan.baselibrary.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.R;
import com.selmevan.baselibrary.R2;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.ui.fragment.base.BaseFragment;
import com.selmevan.baselibrary.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameLoadingFragment extends BaseFragment {
    private static final String TAG = "GameLoadingFragment";
    @BindView(R2.id.iv_btn_back)
    ImageView ivBtnBack;
    @BindView(R2.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R2.id.layout_loading)
    ConstraintLayout layoutLoading;
    @BindView(R2.id.tv_loading)
    TextView tvLoading;
    @BindView(R2.id.tv_loading_dot)
    TextView tvLoadingDot;
    @BindView(R2.id.tv_btn_retry)
    TextView tvBtnRetry;
    /**
     * A null listener means the matching button does nothing beyond the fragment's own handling.
     */
    public View.OnClickListener onExitClickListener;
    public View.OnClickListener onRetryClickListener;
    private OnTimeOutCallBack onTimeOutCallBack;
    /**
     * Read only in initData, so setting it after the view is set up does not hide the back button.
     */
    private boolean hideExit;
    /**
     * Subscription of the current tick timer; at most one is live, because startTimer disposes the
     * old one first.
     */
    private Disposable timerDisposable;
    //距上次进度更新的秒数
    private long timeoutCount;
    //加载计时器
    private long timerCount;

    public void setOnExitClickListener(View.OnClickListener onExitClickListener) {
        this.onExitClickListener = onExitClickListener;
    }

    public void setOnRetryClickListener(View.OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void setOnTimeOutCallBack(OnTimeOutCallBack onTimeOutCallBack) {
        this.onTimeOutCallBack = onTimeOutCallBack;
    }

    /**
     * Creates the fragment and puts it into the container with the given id, replacing any
     * fragment already there. Committing while state may be saved avoids an exception after
     * onSaveInstanceState, but the transaction can be lost on restore. Callers can set listeners
     * on the returned instance before its view exists.
     */
    public static GameLoadingFragment init(FragmentManager fragmentManager, int layId) {
        GameLoadingFragment fragment = new GameLoadingFragment();
        fragmentManager.beginTransaction().replace(layId, fragment).commitAllowingStateLoss();
        return fragment;
    }

    /**
     * Handles both bound buttons. Back only forwards to the exit listener, while retry restarts
     * the timer before notifying the retry listener.
     */
    @SingleClick
    @OnClick({R2.id.iv_btn_back, R2.id.tv_btn_retry})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_btn_back) {
            if (onExitClickListener != null) {
                onExitClickListener.onClick(view);
            }
        } else if (id == R.id.tv_btn_retry) {
            // Restarting first hides the retry button and restores the loading text, so the
            // listener runs with the loading state already shown.
            startTimer();
            if (onRetryClickListener != null) {
                onRetryClickListener.onClick(view);
            }
        }
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_loading;
    }

    @Override
    public void initData(Bundle saveInstanceState) {
        // Starts the timeout clock as soon as the views are bound.
        startTimer();
        if (hideExit) {
            ivBtnBack.setVisibility(View.GONE);
        }
    }

    public void setHideExit(boolean hideExit) {
        this.hideExit = hideExit;
    }

    /**
     * Does nothing before the views are bound. Hiding with GONE stops the timer, and showing the
     * layout again does not restart it; only retry or a fresh initData does.
     */
    public void setVisibility(int visibility) {
        if (layoutLoading != null) {
            layoutLoading.setVisibility(visibility);
            if (View.GONE == visibility) {
                if (timerDisposable != null && !timerDisposable.isDisposed()) {
                    timerDisposable.dispose();
                }
            }
        }
    }

    public void setProgress(int progress) {
        // Any progress report, even a repeated value, counts as activity and restarts the timeout
        // count.
        timeoutCount = 0;
        if (pbLoading != null) {
            pbLoading.setProgress(progress);
        }
    }

    private void startTimer() {
        // Disposing the old subscription stops two timers from ticking at once and counting twice.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timeoutCount = 0;
        timerCount = 0;
        tvBtnRetry.setVisibility(View.GONE);
        tvLoading.setText("loading");
        tvLoadingDot.setVisibility(View.VISIBLE);
        // Resets the bar to zero, which also zeroes timeoutCount once more.
        setProgress(0);
        // interval emits 0, 1, 2, … starting one second after subscribe. observeOn delivers each
        // tick on the main thread, so the views can be changed safely.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // timerCount is the tick index since the timer started, not since the last
                        // progress update.
                        timerCount = aLong;
                        LogUtils.d(TAG, "timerCount:" + timerCount + ",timeoutCount:" + timeoutCount);
                        // With no progress, ticks 0 to 19 raise timeoutCount to 20, so tick 20,
                        // about 21 seconds after start, shows the failure state.
                        if (timeoutCount >= 20) {
                            tvBtnRetry.setVisibility(View.VISIBLE);
                            tvLoading.setText("网络加载失败");
                            tvLoadingDot.setVisibility(View.GONE);
                            if (onTimeOutCallBack != null) {
                                onTimeOutCallBack.onTimeOut();
                            }
                            // Stops further ticks so the failure state stays until retry.
                            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                                timerDisposable.dispose();
                            }
                        } else {
                            String loadingText = "loading";
                            // The slow-network notice replaces "loading" from tick 20 on, which is
                            // reached only while progress keeps resetting timeoutCount.
                            if(timerCount >= 20){
                                loadingText = "网络环境较差，请耐心等候";
                            }
                            tvLoading.setText(loadingText);
                            String loadingDot = "";
                            // The loop runs timerCount % 3 + 1 times, so ticks 0, 1, 2 and 3 give
                            // one, two, three and then one dot again.
                            for (int i = -1; i < timerCount % 3; i++) {
                                loadingDot += ".";
                            }
                            tvLoadingDot.setText(loadingDot);
                            timeoutCount++;
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticks once the views are gone, because the subscriber writes to them.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * 游戏超时
     */
    public interface OnTimeOutCallBack {
        void onTimeOut();
    }

}
