/*
 * Builds a popup from the shared two-button layout with a fixed message, wiring "see report" to a
 * caller-supplied listener and "close" to dismissal only. Every way of closing it ends in the same
 * dismiss listener, which calls DisplayUtil.backgroundAlpha on the activity with 1f.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selmevan.study.R;
import com.selmevan.study.utils.DisplayUtil;

/**
 * Says this evaluation is already done: "see report" reports {@link SeeReportListener#seeReport()},
 * "close" only closes it.
 */
public class CompleteEvaluationPop extends PopupWindow {

    /**
     * The activity is used only when the popup is dismissed, while context inflates the layout and
     * measures the screen; listener must be non-null, since the confirm button calls it unchecked.
     */
    public CompleteEvaluationPop(final Activity activity, Context context, final SeeReportListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_confirm_two_button, null);
        ((TextView) view.findViewById(R.id.tv_pop_title)).setText("您已完成本次测评，可查看测评报告");
        TextView tvCancel = view.findViewById(R.id.tv_pop_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_pop_confirm);
        tvCancel.setText("关闭");
        tvConfirm.setText("查看报告");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the listener runs, so the listener never finds it
                // still showing.
                dismiss();
                listener.seeReport();
            }
        });
        setContentView(view);
        // Integer arithmetic gives four fifths of the screen width, rounded down: 1080 px gives
        // 864, and 1081 px gives 4324 / 5 = 864.
        setWidth(DisplayUtil.getScreenWidth(context) * 4 / 5);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Colour 0 is fully transparent, so only the layout's own drawing shows; with
        // setFocusable(true) the popup takes key events, so the back key closes it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from either button or the back key, so the
                // activity always ends with the same alpha value of 1.
                DisplayUtil.backgroundAlpha(activity, 1f);
            }
        });
    }

    /**
     * Implemented by the caller to react to "see report"; it is called only after the popup has
     * been dismissed.
     */
    public interface SeeReportListener {
        void seeReport();
    }
}
