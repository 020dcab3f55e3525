/*
 * Shows a message dialog with up to two text buttons whose labels are supplied per show call. Each
 * button runs its optional callback and then dismisses. A button passed empty text is hidden for
 * that show.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.study.R;

/**
 * 弹窗-通用提示
 *
 */

public class DialogCommonTips extends Dialog {

    @BindView(R.id.btn_confirm)
    TextView confirmBtn;

    @BindView(R.id.btn_cancel)
    TextView cancelBtn;

    @BindView(R.id.msg)
    TextView tip;

    private ConfirmResponseCallBack confirmResponseCallBack;
    private CancelResponseCallBack cancelResponseCallBack;
    /**
     * Not read anywhere in this class.
     */
    private boolean needCallBack;

    public void setConfirmResponseCallBack(ConfirmResponseCallBack confirmResponseCallBack) {
        this.confirmResponseCallBack = confirmResponseCallBack;
    }

    public void setCancelResponseCallBack(CancelResponseCallBack cancelResponseCallBack) {
        this.cancelResponseCallBack = cancelResponseCallBack;
    }

    /**
     * Outside taps do nothing, but the dialog keeps Dialog's default cancelability. The back key
     * can therefore close it without calling either callback.
     */
    public DialogCommonTips(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.widget_dialog_common_tips);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // The callback runs before dismiss, so it may still read the dialog's state while it is
        // showing.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != confirmResponseCallBack) {
                    confirmResponseCallBack.confirm();
                }
                dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != cancelResponseCallBack) {
                    cancelResponseCallBack.cancel();
                }
                dismiss();
            }
        });
    }


    /**
     * Empty or null button text hides that button. For example, show("Saved", "OK", null) shows
     * only the confirm button, while passing two empty texts leaves no button to close the dialog
     * except the back key.
     */
    public void show(String tipText, String btnText, String cancelText) {
        tip.setText(tipText);
        if (!TextUtils.isEmpty(btnText)) {
            confirmBtn.setVisibility(View.VISIBLE);
            confirmBtn.setText(btnText);
        } else {
            confirmBtn.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(cancelText);
        } else {
            cancelBtn.setVisibility(View.GONE);
        }
        super.show();
    }

    public interface ConfirmResponseCallBack {
        void confirm();
    }

    public interface CancelResponseCallBack {
        void cancel();
    }
}
