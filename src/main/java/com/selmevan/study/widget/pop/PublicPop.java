/*
 * A popup whose confirm button tries to open another app through its launcher entry. Constructing
 * it inflates and binds the layout and at once puts a fixed plain-text string on the system
 * clipboard, so the copy happens on creation, not on show. The window is four fifths of the screen
 * wide, closes on an outside touch, and resets the background alpha when it closes.
 */
package com.selmevan.study.widget.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.utils.CheckAppInstallUtils;
import com.selmevan.study.utils.DisplayUtil;

public class PublicPop extends PopupWindow {

    private View popView;
    private Context context;

    public PublicPop(Activity activity, Context context) {
        this.context = context;
        init(context);
        setPopupWindow(activity, context);
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_public, null);
        ButterKnife.bind(this, popView);
        // The clipboard is written every time a PublicPop is built, whether or not it is ever
        // shown.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
//         创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", "示例公众号");
//         将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    private void setPopupWindow(Activity activity, Context context) {

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        setContentView(popView);
        // For example, a 1080 px screen gives an 864 px wide popup.
        setWidth(DisplayUtil.getScreenWidth(context) * 4 / 5);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1f);
            }
        });
    }

    @OnClick({R.id.tv_confirm})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // If the installation check fails, the user only gets a centered toast; in both
                // cases the popup then closes.
                if (CheckAppInstallUtils.isWeixinAvilible(context)) {
                    // The component is taken from the package's own launch intent and put on a
                    // fresh MAIN/LAUNCHER intent, so the target app opens at its launcher
                    // activity.
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context
                    // that is not an Activity, and context here may be any Context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(launchIntent.getComponent());
                    context.startActivity(intent);
                } else {
                    ToastUtils.showToastAtCenter("请先安装微信");
                }
                dismiss();
                break;
        }
    }
}
