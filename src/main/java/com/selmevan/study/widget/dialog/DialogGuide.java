/*
 * Shows a guide dialog with an image, a message and a confirm button, and reports the user's
 * choice through ConfirmResponseCallBack. The constructor gives the confirm button its listener,
 * and the cancel button is wired through the @OnClick binding. Both buttons call the callback
 * first, if one is set, and then dismiss the dialog.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;

public class DialogGuide extends Dialog {

    @BindView(R.id.btn_confirm)
    TextView mBtnConfirm;
    @BindView(R.id.textView_show)
    TextView mTextViewShow;
    @BindView(R.id.imageView)
    ImageView mImageView;
    private ConfirmResponseCallBack confirmResponseCallBack;

    public void setConfirmResponseCallBack(ConfirmResponseCallBack confirmResponseCallBack) {
        this.confirmResponseCallBack = confirmResponseCallBack;
    }

    public DialogGuide(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.widget_dialog_guide_appraisal);
        ButterKnife.bind(this);
        // Outside taps do nothing, but the dialog is still cancelable, so the back key closes it
        // without calling confirm or cancel.
        setCanceledOnTouchOutside(false);
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmResponseCallBack != null) {
                    confirmResponseCallBack.confirm();
                }
                dismiss();
            }
        });
    }

    @OnClick(R.id.btn_cancel)
    public void onViewClicked() {
        if (confirmResponseCallBack != null) {
            confirmResponseCallBack.cancel();
        }
        dismiss();
    }

    /**
     * Can be called any time after construction, because the views are bound in the constructor.
     * The third argument becomes the confirm button's label.
     */
    public void setDialogContent(int imageResourceId, String textString, String mBtnContent) {
        mTextViewShow.setText(textString);
        mBtnConfirm.setText(mBtnContent);
        mImageView.setImageResource(imageResourceId);
    }

    public interface ConfirmResponseCallBack {
        void confirm();
        void cancel();
    }
}
