/*
 * A modal yes/no dialog whose message text is set at each show, where confirm calls its callback
 * only when the latest show(String, boolean) allowed it, cancel calls its callback whenever one is
 * set, and both buttons then dismiss the dialog. Callbacks are plain fields set through the
 * setters, so they should be set before the user can click.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.study.R;

/**
 * 直通车自选弹窗
 */
public class DialogSelectDirect extends Dialog {

    /**
     * Starts true, so a plain show() without the two-argument form still fires the confirm
     * callback; otherwise it keeps whatever the last show(String, boolean) set.
     */
    private boolean needCallBack = true;

    @BindView(R.id.btn_confirm)
    TextView confirmBtn;
    @BindView(R.id.btn_cancel)
    TextView cancelBtn;
    @BindView(R.id.msg)
    TextView tip;

    private ConfirmResponseCallBack confirmResponseCallBack;
    private CancelResponseCallBack cancelResponseCallBack;

    public void setConfirmResponseCallBack(ConfirmResponseCallBack confirmResponseCallBack) {
        this.confirmResponseCallBack = confirmResponseCallBack;
    }
    public void setCancelResponseCallBack(CancelResponseCallBack cancelResponseCallBack) {
        this.cancelResponseCallBack = cancelResponseCallBack;
    }

    public DialogSelectDirect(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.widget_dialog_select_direct);
        // Must follow setContentView, because the bound views are looked up in the layout it
        // inflates; the listeners below dereference those fields.
        ButterKnife.bind(this);
        // Only outside taps are blocked; a back press can still cancel the dialog, and then
        // neither callback runs.
        setCanceledOnTouchOutside(false);
        confirmBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With needCallBack false, confirm only closes the dialog.
                if (needCallBack && null != confirmResponseCallBack)
                    confirmResponseCallBack.confirm();
                dismiss();
            }
        });

        cancelBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != cancelResponseCallBack)
                    cancelResponseCallBack.cancel();
                dismiss();
            }
        });
    }

    /**
     * Sets the flag and text before showing, so the values are in place before any click can read
     * them.
     */
    public void show(String msg, boolean needCallBack) {
        this.needCallBack = needCallBack;
        tip.setText(msg);
        super.show();
    }

    public interface ConfirmResponseCallBack {
        void confirm();
    }
    public interface CancelResponseCallBack {
        void cancel();
    }
}
