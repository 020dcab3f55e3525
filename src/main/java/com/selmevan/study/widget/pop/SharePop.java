/*
 * Shows a share sheet with WeChat, WeChat Moments and cancel entries. The land flag, fixed at
 * construction, chooses both the layout and the window shape: a full-height side panel in
 * landscape, or a full-width bottom sheet otherwise. The window is focusable, transparent and
 * closes on outside touches. Each dismissal restores the activity's background alpha to 1. A share
 * entry checks on each tap that WeChat is installed, then calls its listener or shows a toast, and
 * dismisses in either case. Cancel dismisses the window and notifies an optional callback, but
 * only while the window is showing.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.utils.CheckAppInstallUtils;
import com.selmevan.study.utils.DisplayUtil;

public class SharePop extends PopupWindow {
    @BindView(R.id.ll_wechat_moments)
    LinearLayout llWechatMoments;
    private View popView;
    private ShareWechatListener wechatListener;
    private ShareWechatMomentsListener wechatMomentsListener;
    /**
     * Read by init and setPopupWindow, so it must be assigned before they run; changing it later
     * has no effect on the built window.
     */
    private boolean land;
    /**
     * Optional and set after construction; while it is null, cancel only dismisses.
     */
    private CancelClickCallBack cancelClickCallBack;

    public void setCancelClickCallBack(CancelClickCallBack cancelClickCallBack) {
        this.cancelClickCallBack = cancelClickCallBack;
    }

    public SharePop(Activity activity, Context context, boolean land, ShareWechatListener wechatListener,
                    ShareWechatMomentsListener wechatMomentsListener) {
        // land is assigned before init because init picks the landscape or portrait layout from
        // it.
        this.land = land;
        this.wechatListener = wechatListener;
        this.wechatMomentsListener = wechatMomentsListener;
        init();
        setPopupWindow(activity, context);
    }

    private void init() {
        // Inflates with the application context rather than the context passed to the constructor.
        popView = LayoutInflater.from(MyApplication.getAppContext())
                .inflate(land ? R.layout.pop_share_landscape : R.layout.pop_share_portrait, null);
        ButterKnife.bind(this, popView);
    }

    private void setPopupWindow(Activity activity, Context context) {
        WindowManager m = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);
        this.setContentView(popView);
        // In landscape the window wraps its width and fills the height, so it acts as a side
        // panel; in portrait the reverse makes it a bottom sheet.
        this.setWidth(land ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(land ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // A ColorDrawable of 0 is fully transparent, so the window gets a background without
        // showing any color behind the inflated layout.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOutsideTouchable(true);
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1f);
            }
        });
    }

    @OnClick({R.id.ll_wechat, R.id.ll_wechat_moments, R.id.tv_cancel})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wechat: {
                // The install check runs on every tap; the share listeners are called without a
                // null check, so both must be non-null.
                if (CheckAppInstallUtils.isWeixinAvilible(MyApplication.getAppContext())) {
                    wechatListener.shareWechat();
                } else {
                    ToastUtils.showToastAtCenter("请先安装微信");
                }
                // Dismissal happens whether or not WeChat was found, so a missing app still closes
                // the sheet after the toast.
                dismiss();
            }
            break;
            case R.id.ll_wechat_moments: {
                if (CheckAppInstallUtils.isWeixinAvilible(MyApplication.getAppContext())) {
                    wechatMomentsListener.shareWechatMoments();
                } else {
                    ToastUtils.showToastAtCenter("请先安装微信");
                }
                dismiss();
            }
            break;
            case R.id.tv_cancel: {
                // The isShowing check means the callback fires only when this tap actually closes
                // a showing sheet.
                if (isShowing()) {
                    dismiss();
                    if (cancelClickCallBack != null) {
                        cancelClickCallBack.onCancelClick();
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    public interface ShareWechatListener {
        void shareWechat();
    }

    public interface ShareWechatMomentsListener {
        void shareWechatMoments();
    }

    public interface CancelClickCallBack {
        void onCancelClick();
    }

    /**
     * Takes a View visibility constant; for example, passing View.GONE removes the Moments entry
     * and frees its space. It works only after the constructor has bound the view.
     */
    public void setWechatMomentVisibility(int visibility) {
        llWechatMoments.setVisibility(visibility);
    }
}
