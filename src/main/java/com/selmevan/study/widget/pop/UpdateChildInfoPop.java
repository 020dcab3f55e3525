/*
 * Builds a four-fifths-width confirm popup from the shared two-button layout with a fixed question
 * about unsaved child details. The confirm slot carries the leave action and calls
 * FinishPageListener after dismissing. The cancel slot carries "keep editing" and only dismisses,
 * as does the back key.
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
 * Warns that the child's changed details are not saved: "leave" reports
 * {@link FinishPageListener#finishPage()}, "keep editing" only closes it.
 */
public class UpdateChildInfoPop extends PopupWindow {

    /**
     * listener must be non-null, and only the leave button calls it; the activity is used only on
     * dismissal.
     */
    public UpdateChildInfoPop(final Activity activity, Context context, final FinishPageListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_confirm_two_button, null);
        ((TextView) view.findViewById(R.id.tv_pop_title)).setText("孩子信息已修改，尚未保存，确定离开吗？");
        TextView tvCancel = view.findViewById(R.id.tv_pop_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_pop_confirm);
        tvCancel.setText("继续编辑");
        tvConfirm.setText("离开");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is saved here: the popup only dismisses and reports, leaving what
                // leaving does to the caller.
                dismiss();
                listener.finishPage();
            }
        });
        setContentView(view);
        // Integer arithmetic gives four fifths of the screen width, rounded down: 1080 px gives
        // 864.
        setWidth(DisplayUtil.getScreenWidth(context) * 4 / 5);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1f);
            }
        });
    }

    public interface FinishPageListener {
        void finishPage();
    }
}
