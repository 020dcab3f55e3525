/*
 * Shows the points just earned. setEarnPointResponse stores the response and at once writes the
 * amount, plus a message picked by its instance code, into the bound views. Pressing the cancel
 * view runs the optional confirm callback and then dismisses.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.bean.response.EarnPointResponse;

public class DialogCreditPoint extends Dialog {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_credit)
    TextView tvCredit;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    private ConfirmResponseCallBack confirmResponseCallBack;

    public void setConfirmResponseCallBack(ConfirmResponseCallBack confirmResponseCallBack) {
        this.confirmResponseCallBack = confirmResponseCallBack;
    }

    public DialogCreditPoint(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.widget_dialog_credit_point);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback, if one is set, runs before the dialog is dismissed.
                if (confirmResponseCallBack != null) {
                    confirmResponseCallBack.confirm();
                }
                DialogCreditPoint.this.dismiss();
            }
        });
    }

    public void setEarnPointResponse(EarnPointResponse earnPointResponse) {
        this.mEarnPointResponse = earnPointResponse;
        initData();
    }

    private EarnPointResponse mEarnPointResponse;

    /**
     * Requires a response to have been set first; the amount is shown as "+" followed by the point
     * number and a fixed suffix.
     */
    private void initData() {
        tvCredit.setText("+" + mEarnPointResponse.getPointNumber() + "积分");
        String tips = "";
        // Any code not listed leaves the message empty, and a null code makes the string switch
        // throw a NullPointerException.
        switch (mEarnPointResponse.getInstanceCode()) {
            case "REGISTER":
                tips = "注册成功～";
                break;
            case "DAYSIGN":
                tips = "今日打卡成功～";
                break;
            case "TRAINING_RL":
                tips = "完成1次训练～";
                break;
            case "SHARE_R":
                tips = "分享成功～";
                break;

        }
        tvTips.setText(tips);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    public interface ConfirmResponseCallBack {
        void confirm();
    }

}
