/*
 * Collects an exchange code for a coupon. The close view dismisses the dialog. The exchange view
 * checks the typed code and either hands it to the listener given at construction or shows a
 * toast.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.widget.NoEmojiEditText;

/**
 * <pre>
 *      desc   : 速评优惠券
 * </pre>
 */
public class DialogEvaluationServiceCoupon extends Dialog {

    /**
     * Supplied through the constructor; it receives only codes that pass the format check below.
     */
    private ExchangeListener exchangeListener;

    public interface ExchangeListener {
        void exchange(String code);
    }

    @BindView(R.id.et_evaluation_exchange_code)
    NoEmojiEditText etEvaluationExchangeCode;

    public DialogEvaluationServiceCoupon(Context context,ExchangeListener exchangeListener) {
        super(context, R.style.dialog);
        this.exchangeListener = exchangeListener;
        setContentView(R.layout.dialog_evaluation_service_coupon);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }


    @OnClick({R.id.riv_close, R.id.tv_evaluation_exchange})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.riv_close:
                dismiss();
                break;
            case R.id.tv_evaluation_exchange:
                // The text is trimmed before each check, so "  CP123456 " passes as "CP123456": a
                // code must start with "CP" and be exactly 8 characters long, while "CP1234" gets
                // the format toast. The dialog stays open after a valid code is handed over.
                if (TextUtils.isEmpty(etEvaluationExchangeCode.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请填写兑换码");
                } else if (etEvaluationExchangeCode.getText().toString().trim().startsWith("CP") &&
                        etEvaluationExchangeCode.getText().toString().trim().length() == 8) {
                    exchangeListener.exchange(etEvaluationExchangeCode.getText().toString().trim());
                } else {
                    ToastUtils.showToastAtCenter("兑换码格式不正确哦");
                }
                break;
        }
    }

}
