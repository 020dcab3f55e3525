/*
 * The add button and the close button each dismiss the dialog before calling their own callback.
 * Every kind of dismissal, including those two buttons and the back key, also reaches
 * onCloseCallback through the dismiss listener. Any callback that was never set is skipped.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.selmevan.study.R;

/**
 * Asks the parent to add a child first: "add" goes to {@link OnCreateCallback}, the close button
 * to {@link OnCloseBtnClickCallback}; any closing of the dialog is reported to
 * {@link OnCloseCallback}.
 */
public class CreateChildInfoDialog extends Dialog {

    private OnCreateCallback callback;
    private OnCloseBtnClickCallback onCloseBtnClickCallback;
    private OnCloseCallback onCloseCallback;

    public CreateChildInfoDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_create_child_info);
        // A tap outside does not close the dialog. The back key is not blocked here, so it can
        // still cancel the dialog and reach the dismiss listener.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_create_child).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because this dismisses the dialog, onCloseCallback fires for this button as well
                // as OnCreateCallback.
                dismiss();
                if (callback != null) {
                    callback.onCreate();
                }
            }
        });
        findViewById(R.id.iv_create_child_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCloseBtnClickCallback != null) {
                    onCloseBtnClickCallback.onClose();
                }
            }
        });
        // This listener is the single place that sees every dismissal, so closing work registered
        // through setOnCloseCallback runs however the dialog ends.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onCloseCallback != null) {
                    onCloseCallback.onDialogClose();
                }
            }
        });
    }

    public void setCallback(OnCreateCallback callback) {
        this.callback = callback;
    }

    public void setOnCloseBtnClickCallback(OnCloseBtnClickCallback onCloseBtnClickCallback) {
        this.onCloseBtnClickCallback = onCloseBtnClickCallback;
    }

    public void setOnCloseCallback(OnCloseCallback onCloseCallback) {
        this.onCloseCallback = onCloseCallback;
    }

    public interface OnCreateCallback {
        void onCreate();
    }

    public interface OnCloseBtnClickCallback {
        void onClose();
    }

    public interface OnCloseCallback {
        void onDialogClose();
    }
}
