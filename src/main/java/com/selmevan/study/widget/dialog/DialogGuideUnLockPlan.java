/*
 * Shows a dialog with an image, a message and two buttons, guide and exit. Each button reports
 * through ConfirmResponseCallBack and then dismisses the dialog. ButterKnife first attaches
 * onViewClicked to the exit button, and the constructor then sets its own listeners on both
 * buttons.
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

public class DialogGuideUnLockPlan extends Dialog {

    @BindView(R.id.btn_guide)
    TextView mBtnGuide;
    @BindView(R.id.btn_exit)
    TextView mBtnExit;
    @BindView(R.id.textView_show)
    TextView mTextViewShow;
    @BindView(R.id.imageView)
    ImageView mImageView;
    private ConfirmResponseCallBack confirmResponseCallBack;

    public void setConfirmResponseCallBack(ConfirmResponseCallBack confirmResponseCallBack) {
        this.confirmResponseCallBack = confirmResponseCallBack;
    }

    public DialogGuideUnLockPlan(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.widget_dialog_guide_plan);
        ButterKnife.bind(this);
        // Touching outside does not close the dialog, but the back key still cancels it without
        // calling guide or exit.
        setCanceledOnTouchOutside(false);
        mBtnGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmResponseCallBack != null) {
                    confirmResponseCallBack.guide();
                }
                dismiss();
            }
        });
        // A view keeps only one click listener, and this one is set after ButterKnife.bind. So
        // this is the listener the exit button uses: it calls exit and then dismisses.
        mBtnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmResponseCallBack != null) {
                    confirmResponseCallBack.exit();
                }
                dismiss();
            }
        });
    }

    @OnClick(R.id.btn_exit)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * The third argument labels the guide button; the exit button keeps its text from the layout.
     */
    public void setDialogContent(int imageResourceId, String textString, String mBtnContent) {
        mTextViewShow.setText(textString);
        mBtnGuide.setText(mBtnContent);
        mImageView.setImageResource(imageResourceId);
    }
    public interface ConfirmResponseCallBack {
        void guide();
        void exit();
    }
}
