/*
 * Builds a full-width popup from a bottom confirm layout with one action text and one cancel text.
 * The action dismisses the popup and then calls ConfirmListener.confirm(), while cancel and the
 * back key only dismiss. Every dismissal calls DisplayUtil.backgroundAlpha on the given activity
 * with 1f.
 */
package com.selmevan.study.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.selmevan.study.R;
import com.selmevan.study.utils.DisplayUtil;

/**
 * Bottom action sheet with one action (its text set by {@link #setTitle}) and "cancel"; the
 * action reports {@link ConfirmListener#confirm()}.
 */
public class ConfirmPop extends PopupWindow {

    /**
     * Held so setTitle can relabel the action after construction; the constructor gives it no
     * label of its own.
     */
    private final TextView tvAction;

    /**
     * listener must be non-null, since the action calls it unchecked; the activity is used only at
     * dismissal.
     */
    public ConfirmPop(final FragmentActivity activity, Context context, final ConfirmListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_confirm_bottom, null);
        tvAction = view.findViewById(R.id.tv_pop_action);
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.confirm();
            }
        });
        view.findViewById(R.id.tv_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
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

    public void setTitle(String title) {
        tvAction.setText(title);
    }

    public interface ConfirmListener {
        void confirm();
    }
}
