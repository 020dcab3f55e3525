/*
 * A confirm/cancel prompt whose title, message and button labels are filled in by each call to
 * show(String, String, String, String). Neither an outside touch nor the back key cancels it, so
 * the user closes it only through its two buttons. Each button runs its optional callback and then
 * dismisses. Callbacks can be set or replaced at any time before a button is pressed.
 */
package com.selmevan.baselibrary.widget.dailog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.R;
import com.selmevan.baselibrary.R2;

public class DialogCommonOptionTips extends Dialog {

    @BindView(R2.id.btn_confirm)
    TextView confirmBtnTv;
    @BindView(R2.id.btn_cancel)
    TextView cancelBtnTv;

    @BindView(R2.id.msg)
    TextView tipTv;
    @BindView(R2.id.title)
    TextView titleTv;

    private ConfirmResponseCallBack confirmResponseCallBack;
    private CancelResponseCallBack cancelResponseCallBack;


    public void setConfirmResponseCallBack(ConfirmResponseCallBack confirmResponseCallBack) {
        this.confirmResponseCallBack = confirmResponseCallBack;
    }

    public void setCancelResponseCallBack(CancelResponseCallBack cancelResponseCallBack) {
        this.cancelResponseCallBack = cancelResponseCallBack;
    }

    public DialogCommonOptionTips(Context context) {
        super(context, R.style.dialog);

        setContentView(R.layout.widget_dialog_common_option_tips);
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        confirmBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmResponseCallBack != null) {
                    confirmResponseCallBack.confirm();
                }
                dismiss();
            }
        });
        cancelBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelResponseCallBack != null) {
                    cancelResponseCallBack.cancel();
                }
                dismiss();
            }
        });
    }

    /**
     * The message is always set, even when null or empty. The title and labels change only when
     * non-empty, so an empty or null value keeps the text the view last held, whether from the
     * layout or an earlier call.
     */
    public void show(String title, String tip, String confirmBtnText, String cancelBtnText) {
        tipTv.setText(tip);
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(confirmBtnText)) {
            confirmBtnTv.setText(confirmBtnText);
        }
        if (!TextUtils.isEmpty(cancelBtnText)) {
            cancelBtnTv.setText(cancelBtnText);
        }
        // A plain show() would skip this text setup and display the layout defaults or the last
        // texts set.
        super.show();
    }


    public interface ConfirmResponseCallBack {
        void confirm();
    }

    public interface CancelResponseCallBack {
        void cancel();
    }
}
