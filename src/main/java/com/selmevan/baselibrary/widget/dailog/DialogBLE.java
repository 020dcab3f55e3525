/*
 * Shows a dialog with a retry button and a proceed button that outside touches cannot close. Each
 * button forwards to ConfirmResponseCallBack and then dismisses the dialog. The selected flag
 * links the click handler and the dismiss listener: a button click sets it before dismiss(), so
 * dialogClose is reported only when the dialog closes some other way, such as the back key. Both
 * callbacks are optional and can be set after construction, because they are read only when events
 * fire.
 */
package com.selmevan.baselibrary.widget.dailog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.baselibrary.R;
import com.selmevan.baselibrary.R2;
import com.selmevan.baselibrary.aop.SingleClick;

public class DialogBLE extends Dialog {

    @BindView(R2.id.tv_connect_retry)
    TextView tvConnectRetry;
    @BindView(R2.id.tv_btn)
    TextView tvBtn;

    /**
     * Set by any button click and never reset, so once a button has been pressed, no later
     * dismissal reports dialogClose.
     */
    private boolean selected;
    private OnDialogStateCallback onDialogStateCallback;
    private ConfirmResponseCallBack confirmResponseCallBack;

    public void setOnDialogStateCallback(OnDialogStateCallback onDialogStateCallback) {
        this.onDialogStateCallback = onDialogStateCallback;
    }

    public void setConfirmResponseCallBack(ConfirmResponseCallBack confirmResponseCallBack) {
        this.confirmResponseCallBack = confirmResponseCallBack;
    }

    /**
     * Returns the bound proceed-button view, which exists only after the constructor's bind call.
     */
    public TextView getBtnView() {
        return tvBtn;
    }

    public DialogBLE(Context context) {
        super(context, R.style.dialog);

        setContentView(R.layout.widget_dialog_ble);
        // Binding must follow setContentView, since the views are looked up in the dialog's
        // window. The background call below depends on tvConnectRetry being set here.
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(false);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDialogStateCallback != null && !selected) {
                    onDialogStateCallback.dialogClose();
                }
            }
        });

        tvConnectRetry.setBackgroundResource(R.drawable.shape_rectangle_23_5d79fe);

    }

    @OnClick({R2.id.tv_connect_retry, R2.id.tv_btn})
    @SingleClick
    public void onViewClicked(View view) {
        // Set before dismiss() so the dismiss listener skips dialogClose for this close.
        selected = true;
        int id = view.getId();
        if (id == R.id.tv_connect_retry) {
            if (confirmResponseCallBack != null) {
                confirmResponseCallBack.research();
            }
        } else if (id == R.id.tv_btn) {
            if (confirmResponseCallBack != null) {
                confirmResponseCallBack.enterGame();
            }
        }
        // Runs after the callback, so the callback still sees the dialog showing.
        dismiss();
    }


    public interface OnDialogStateCallback {
        void dialogClose();
    }

    public interface ConfirmResponseCallBack {
        void research();

        void enterGame();
    }
}
