/*
 * Shows a centred loading popup with a frame animation and tip text, and spaces out show and hide
 * requests through a Handler. doShow posts the real show after 300 ms, and doHide cancels that
 * pending show, so a hide that arrives within the delay means the popup never appears.
 * mDismissedLast holds the last request, so repeated calls of the same kind are ignored. A static
 * weak reference tracks the latest popup, and creating a new one dismisses the previous one if it
 * is still showing.
 */
package com.selmevan.baselibrary.widget.popup;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.selmevan.baselibrary.R;
import com.selmevan.baselibrary.R2;
import com.selmevan.baselibrary.utils.ContentUtils;
import com.selmevan.baselibrary.utils.FramesSequenceAnimation;
import com.selmevan.baselibrary.utils.LogUtils;

import java.lang.ref.WeakReference;

public class LoadingPopup extends CenterPopupView {
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    @BindView(R2.id.iv_progress)
    ImageView ivProgress;
    /**
     * Stays null when the one-argument constructor is used, and is applied to tvTips only in
     * onCreate.
     */
    private String messageTips;
    Handler HANDLER;
    private String TAG = "LoadingPopup";


    public LoadingPopup(@NonNull Context context) {
        super(context);
        init(context);
    }


    public LoadingPopup(@NonNull Context context, String messageTips) {
        super(context);
        this.messageTips = messageTips;
        init(context);
    }

    private void init(Context mContext) {
        // Appends the hash code so log lines from different instances can be told apart.
        this.TAG = TAG + "_" + hashCode();
        // Registers this view with XPopup as a custom popup that a back press will not dismiss.
        new XPopup.Builder(mContext)
                .dismissOnBackPressed(false)
                .asCustom(this);
        // The no-argument Handler binds to the calling thread's Looper, so the constructor needs a
        // Looper thread, and all delayed show and hide runnables run there.
        HANDLER = new Handler();

    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.loading_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        tvTips.setText(messageTips);
        new FramesSequenceAnimation(ivProgress, ContentUtils.getArrayRes(R.array.anim_loading), 30).start();
        // The previous popup is read before this one is stored; storing it first would make
        // getLoadingPopup return this popup, which would then dismiss itself.
        LoadingPopup loadingPopup = getLoadingPopup();
        if (loadingPopup != null && loadingPopup.isShow())
            loadingPopup.dismiss();
        putLoadingPopup(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels pending runnables so neither show() nor smartDismiss() runs after the view has
        // left the window.
        removeCallback();
        LogUtils.d(TAG, "removeCallback onDetachedFromWindow");
    }


    /**
     * 调用hide
     */
    public synchronized void doHide() {
        // Ignores repeated hides; the initial value -1 lets the first call of either kind through.
        if (mDismissedLast == 1) {
            return;
        }
        this.mDismissed = true;
        this.mDismissedLast = 1;
        // Cancels a show that has not run yet. For example, doShow followed by doHide 100 ms later
        // removes mDelayedShow before its 300 ms delay ends, and mDismissed also blocks it if it
        // is already queued.
        removeCallback(mDelayedShow);
        LogUtils.d(TAG, "removeCallback mDelayedShow");
        mPostedShow = false;
        long diff = System.currentTimeMillis() - mStartTime;
        // 时间如果太短
        boolean b = diff < 0 && mStartTime != -1;
        if (b) {
            LogUtils.d(TAG, "doHide delay");
            if (!mPostedHide) {
                LogUtils.d(TAG, "doHide delay postDelay");
                // diff is negative here, so MIN_SHOW_TIME - diff is a positive delay; mPostedHide
                // keeps the hide from being posted twice.
                postDelay(mDelayedHide, MIN_SHOW_TIME - diff);
                mPostedHide = true;
            }
        } else {
            LogUtils.d(TAG, "doHide now");
            smartDismiss();
        }
    }

    /**
     * 调用show
     */
    public synchronized void doShow() {
        if (mDismissedLast == 0) {
            return;
        }
        LogUtils.d(TAG, "doShow");

        // Cleared so a show that is still pending is not treated as already started; only
        // mDelayedShow sets it.
        this.mStartTime = -1L;
        this.mDismissed = false;
        this.mDismissedLast = 0;
        // 先删除隐藏的消息
        removeCallback(mDelayedHide);
        LogUtils.d(TAG, "removeCallback mDelayedHide");
        mPostedHide = false;
        if (!mPostedShow) {
            postDelay(mDelayedShow, MIN_DELAY);
            mPostedShow = true;
        }
    }

    /**
     * tvTips is bound in onCreate, so calling this earlier dereferences null.
     */
    public void setText(String tips) {
        tvTips.setText(tips);
    }


    private void postDelay(Runnable runnable, long delay) {
        // Clamps negative delays so the runnable is posted to run at once.
        if (delay < 0) {
            delay = 0;
        }
        HANDLER.postDelayed(runnable, delay);
    }

    private void removeCallback(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }

    private void removeCallback() {
        HANDLER.removeCallbacks(mDelayedHide);
        HANDLER.removeCallbacks(mDelayedShow);
    }

    private static final int MIN_DELAY = 300;
    private static final int MIN_SHOW_TIME = 0;

    /**
     * 开始显示的时间，-1表示尚未显示
     */
    private long mStartTime = -1;
    private boolean mPostedHide = false;
    private boolean mPostedShow = false;
    /**
     * 最后一次的动作，1表示关闭，0表示打开，解决多次关闭方法不友好的体验
     */
    private int mDismissedLast = -1;
    private boolean mDismissed = false;

    private final Runnable mDelayedHide = new Runnable() {
        @Override
        public void run() {
            LogUtils.d(TAG, "mDelayedHide");
            removeCallback(mDelayedHide);
            mPostedHide = false;
            mStartTime = -1;
            smartDismiss();
        }
    };

    private final Runnable mDelayedShow = new Runnable() {

        @Override
        public void run() {
            LogUtils.d(TAG, "mDelayedShow");
            removeCallback(mDelayedShow);
            mPostedShow = false;
            // 延时期间已经关闭则不再显示
            if (!mDismissed) {
                // Records when the popup appeared, for the elapsed-time check in doHide.
                mStartTime = System.currentTimeMillis();
                show();
            }
        }
    };

    /**
     * Weak, so the static field does not keep a dismissed popup or its Context alive.
     */
    private static WeakReference<LoadingPopup> loadingPopupWeakReference;

    public static void putLoadingPopup(LoadingPopup loadingPopup) {
        loadingPopupWeakReference = new WeakReference<>(loadingPopup);
    }

    public static LoadingPopup getLoadingPopup() {
        if (loadingPopupWeakReference == null) return null;
        return loadingPopupWeakReference.get();
    }

}
