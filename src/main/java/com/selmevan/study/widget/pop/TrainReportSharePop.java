/*
 * Builds a full-width popup from the share layout with two share rows and a cancel text. Each
 * share row dismisses the popup, then calls its own single-method listener, while cancel and the
 * back key only dismiss. Every dismissal calls DisplayUtil.backgroundAlpha on the activity with
 * 1f.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.selmevan.study.R;
import com.selmevan.study.utils.DisplayUtil;

/**
 * Bottom share sheet: WeChat friend, WeChat moments, cancel. A choice closes the sheet and goes to
 * its listener.
 */
public class TrainReportSharePop extends PopupWindow {

    /**
     * Each share row has its own single-method listener interface, so each can be passed as a
     * separate lambda; both must be non-null, since they are called unchecked.
     */
    public TrainReportSharePop(final Activity activity, Context context,
                               final ShareWechatListener shareWechatListener,
                               final ShareWechatMomentsListener shareWechatMomentsListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_train_report_share, null);
        view.findViewById(R.id.ll_share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the listener runs and is not reopened, whatever the
                // share call then does.
                dismiss();
                shareWechatListener.shareWechat();
            }
        });
        view.findViewById(R.id.ll_share_moments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                shareWechatMomentsListener.shareWechatMoments();
            }
        });
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // The transparent colour 0 leaves only the layout's drawing visible, and focusable lets
        // the back key close the sheet.
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1f);
            }
        });
    }

    /**
     * Called only for the friend row, after the popup has been dismissed.
     */
    public interface ShareWechatListener {
        void shareWechat();
    }

    /**
     * Called only for the moments row, after the popup has been dismissed.
     */
    public interface ShareWechatMomentsListener {
        void shareWechatMoments();
    }
}
