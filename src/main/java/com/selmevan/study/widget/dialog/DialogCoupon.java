/*
 * Shows a coupon dialog with a test button and an exit button. Only the test button reports to the
 * optional ConfirmResponseCallBack. Both buttons close the dialog.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;

/**
 * 弹窗-优惠券
 *
 */

public class DialogCoupon extends Dialog {


    /**
     * ivTest and ivExit are bound for reference, but taps are handled through the OnClick method
     * instead.
     */
    @BindView(R.id.iv_test)
    ImageView ivTest;

    @BindView(R.id.iv_exit)
    ImageView ivExit;
    private ConfirmResponseCallBack confirmResponseCallBack;

    public void setConfirmResponseCallBack(ConfirmResponseCallBack confirmResponseCallBack) {
        this.confirmResponseCallBack = confirmResponseCallBack;
    }


    public interface ConfirmResponseCallBack {
        void confirm();
    }

    /**
     * Outside taps are ignored, but the back key can still cancel without any callback.
     */
    public DialogCoupon(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.pop_coupon);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }


    /**
     * The iv_test branch dismisses before calling confirm, so the callback runs with the dialog
     * already closing. The iv_exit branch only dismisses.
     */
    @OnClick({R.id.iv_exit, R.id.iv_test})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_test://立即测试
                dismiss();
                if (null != confirmResponseCallBack) {
                    confirmResponseCallBack.confirm();
                }
                break;
            case R.id.iv_exit:
                dismiss();
                break;

        }
    }
}
