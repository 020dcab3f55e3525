/*
 * Shows a fixed promotional dialog from the dialog_buy_class layout with two image buttons. Both
 * buttons report to an optional OnEventCallback and then close the dialog. Outside touches and the
 * back key cannot dismiss it.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;

/**
 * 弹窗-购买课程
 *
 */

public class DialogBuyClass extends Dialog {

    /**
     * May be called at any time before a tap; a null callback just skips the notification.
     */
    public void setOnEventCallback(OnEventCallback onEventCallback) {
        this.onEventCallback = onEventCallback;
    }

    private OnEventCallback onEventCallback;

    @BindView(R.id.iv_btn)
    ImageView ivBtn;

    public DialogBuyClass(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_buy_class);
        // Must follow setContentView so the bound views exist; it fills ivBtn and attaches
        // onViewClicked to both ids.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Both branches notify first and dismiss afterwards, so the callback runs while the dialog is
     * still showing.
     */
    @OnClick({R.id.iv_btn, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn:
                if (null != onEventCallback) {
                    onEventCallback.onGoBuyClass();
                }
                dismiss();
                break;
            case R.id.iv_close:
                if (null != onEventCallback) {
                    onEventCallback.onClose();
                }
                dismiss();
                break;
        }
    }


    /**
     * onGoBuyClass reports the iv_btn tap and onClose reports the iv_close tap; exactly one fires
     * per tap.
     */
    public interface OnEventCallback {
        void onGoBuyClass();

        void onClose();
    }
}
