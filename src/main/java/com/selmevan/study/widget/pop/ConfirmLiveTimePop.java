/*
 * Builds a two-button confirm popup from the shared two-button layout and sets no title text
 * itself, so the caller supplies the question through setTitle after construction. Either button
 * dismisses the popup and then calls the matching method of one ConfirmListener. Dismissal by the
 * back key calls neither method, and every dismissal calls DisplayUtil.backgroundAlpha on the
 * activity with 1f.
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
 * Asks whether to leave the live-time choice unfinished: "not now" reports
 * {@link ConfirmListener#cancel()}, "choose" {@link ConfirmListener#confirm()}; both close it.
 */
public class ConfirmLiveTimePop extends PopupWindow {

    /**
     * Kept from construction so setTitle can change the title later; it is the only view still
     * held after the constructor returns.
     */
    private final TextView tvTitle;

    public ConfirmLiveTimePop(final Activity activity, Context context, final ConfirmListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_confirm_two_button, null);
        tvTitle = view.findViewById(R.id.tv_pop_title);
        TextView tvCancel = view.findViewById(R.id.tv_pop_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_pop_confirm);
        tvCancel.setText("暂不选择");
        tvConfirm.setText("去选择");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Unlike the close buttons of the other two-button popups, cancel is reported to
                // the listener, so the caller hears of an explicit refusal, while the back key
                // reports nothing.
                listener.cancel();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.confirm();
            }
        });
        setContentView(view);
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

    /**
     * Only replaces the text of the held title view, so it works before or after the popup is
     * shown.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public interface ConfirmListener {
        void cancel();

        void confirm();
    }
}
