/*
 * Shows a full-width sheet with two WeChat share actions (chat and Moments) and a pay action, each
 * forwarded to its own listener given at construction. init looks up the two text views directly,
 * and its ButterKnife.bind call only routes the three clicks to onClick. After construction,
 * showText can update the title and a line counting how many more friends are needed. A count of
 * zero leaves the layout's own text unchanged. The share taps dismiss the window but pay leaves it
 * open; any dismissal restores the activity background alpha to 1.0.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.utils.CheckAppInstallUtils;
import com.selmevan.study.utils.DisplayUtil;

public class ChildEvaluationReportSharePop extends PopupWindow {
    private View popView;
    private TextView tvShareTitle;
    private TextView tvShowTips;
    /**
     * Friends counted so far and friends required; set only through showText.
     */
    private int friendHelpCount;
    private int friendHelpRequire;

    public interface ShareWechatListener {

        void shareWechat();
    }

    public interface ShareWechatMomentsListener {

        void shareWechatMoments();
    }

    public interface PayListener {

        void pay();
    }

    private ShareWechatListener wechatListener;
    private ShareWechatMomentsListener wechatMomentsListener;
    private PayListener payListener;

    /**
     * Call this after construction, because showData writes into views that init looks up.
     */
    public void showText(int friendHelpCount, int friendHelpRequire) {
        this.friendHelpCount = friendHelpCount;
        this.friendHelpRequire = friendHelpRequire;
        showData();
    }

    public ChildEvaluationReportSharePop(final Activity activity, Context context, ShareWechatListener wechatListener,
                                         ShareWechatMomentsListener wechatMomentsListener, PayListener payListener) {
        init();
        setPopupWindow(activity,context);
        this.wechatListener = wechatListener;
        this.wechatMomentsListener = wechatMomentsListener;
        this.payListener = payListener;

    }

    private void showData() {
        // A zero count leaves the title and tips untouched, showing whatever the layout already
        // holds.
        if (friendHelpCount == 0) {
            return;
        }
        tvShareTitle.setText("分享成功");
        // Goes negative if the count exceeds the requirement: a count of 6 against a requirement
        // of 5 gives "-1".
        String remain = String.valueOf(friendHelpRequire - friendHelpCount);
        String content = "还差" + remain + "个好友即可查看(好友不会看到宝贝报告)";
        // The red span starts at index 2, just after the message's two leading characters. For a
        // requirement of 5 and a count of 2, remain is "3" and characters 2 to 3 are colored; for
        // "-1", characters 2 to 4 are colored.
        SpannableString spannableString = new SpannableString(content);
        //该字颜色是红色
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        //从下标2开始标红还差的人数
        spannableString.setSpan(span, 2, 2 + remain.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvShowTips.setText(spannableString);
    }

    private void init() {
        popView = LayoutInflater.from(MyApplication.getAppContext()).inflate(R.layout.pop_share_report, null);
        // These two views are found by hand rather than bound by ButterKnife, and showData needs
        // them non-null.
        tvShareTitle = popView.findViewById(R.id.tv_share_title);
        tvShowTips = popView.findViewById(R.id.tv_show_tips);
        // Connects only the @OnClick handler for the three tappable ids.
        ButterKnife.bind(this, popView);
    }

    private void setPopupWindow(final Activity activity , Context context) {
        //获取窗口长宽
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A transparent background, so only the layout's drawn area is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                /*恢复窗口背景透明度*/
                DisplayUtil.backgroundAlpha(activity, 1.0f);
            }
        });

    }

    @OnClick({R.id.iv_wechat, R.id.iv_wechat_moments, R.id.tv_pay})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_wechat:
                // The install check runs on every tap. Without WeChat, a toast is shown and the
                // listener is not called, but the window still closes.
                if (CheckAppInstallUtils.isWeixinAvilible(MyApplication.getAppContext())) {
                    wechatListener.shareWechat();
                } else {
                    ToastUtils.showToastAtCenter("请先安装微信");
                }
                dismiss();
                break;
            case R.id.iv_wechat_moments:
                if (CheckAppInstallUtils.isWeixinAvilible(MyApplication.getAppContext())) {
                    wechatMomentsListener.shareWechatMoments();
                } else {
                    ToastUtils.showToastAtCenter("请先安装微信");
                }
                dismiss();
                break;
            case R.id.tv_pay:
                // Pay leaves the window open, unlike the two share branches.
                payListener.pay();
                break;
            default:
                break;
        }
    }
}
