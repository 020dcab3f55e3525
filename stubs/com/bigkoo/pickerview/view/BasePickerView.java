// Stand-in for Android-PickerView 4.1.9's BasePickerView: the picker's window, a Dialog (isDialog)
// or a dimmed layer over the activity with the picker at the bottom.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    protected final Context context;
    protected final LinearLayout contentContainer;
    protected View clickView;
    private final FrameLayout rootView;
    private Dialog mDialog;

    protected BasePickerView(Context context, boolean isDialog) {
        this.context = context;
        rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(MATCH, WRAP, isDialog ? Gravity.CENTER : Gravity.BOTTOM));
        // A context that is not an Activity gets a Dialog here, whereas the library's non-dialog
        // picker casts the context to Activity to find its decor view and so fails for any other
        // context.
        if (isDialog || !(context instanceof Activity)) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(rootView);
            mDialog.setCanceledOnTouchOutside(true);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(MATCH, WRAP);
            }
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> dismiss());
        }
    }

    /** The default top bar: 取消 dismisses, 确定 hands the selection over and dismisses. */
    protected void addTopBar(Runnable onSubmit) {
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barButton("取消");
        TextView submit = barButton("确定");
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            clickView = v;
            onSubmit.run();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        contentContainer.addView(bar, new LinearLayout.LayoutParams(MATCH, WRAP));
    }

    private TextView barButton(String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(0xFF057DFF);
        int pad = (int) (context.getResources().getDisplayMetrics().density * 12);
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        return tv;
    }

    /**
     * The picker appears at once with no animation, unlike the library, which slides it up from
     * the bottom when shown and down again on dismiss.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (rootView.getParent() == null) {
            ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(rootView, MATCH, MATCH);
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : rootView.getParent() != null;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
