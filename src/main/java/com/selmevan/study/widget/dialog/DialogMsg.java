/*
 * Shows a message dialog with one button. show(String, boolean) sets the text and decides whether
 * a tap on confirm should reach ConfirmResponseCallBack. The tap always dismisses the dialog.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.study.R;

public class DialogMsg extends Dialog {

    @BindView(R.id.btn_confirm)
    TextView exit;
    @BindView(R.id.msg)
    TextView tip;
    private ConfirmResponseCallBack confirmResponseCallBack;
    /**
     * Starts as false and keeps its last value, so calling the inherited show() reuses the setting
     * from the previous show(String, boolean).
     */
    private boolean needCallBack;
    public void setConfirmResponseCallBack(ConfirmResponseCallBack confirmResponseCallBack) {
        this.confirmResponseCallBack = confirmResponseCallBack;
    }

    public DialogMsg(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.widget_dialogmsg);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires only when one is set and the last show asked for it. For
                // example, after show("Saved", false) the tap just dismisses.
                if (confirmResponseCallBack != null&&needCallBack) {
                    confirmResponseCallBack.confirm();
                }
                dismiss();
            }
        });
    }

    public void show(String msg,boolean needCallBack) {
        tip.setText(msg);
        this.needCallBack = needCallBack;
        super.show();
    }

    public interface ConfirmResponseCallBack {
        void confirm();
    }
}
