/*
 * Shows a withdrawal form in a popup window four fifths of the screen wide and hands a checked
 * request to a caller-supplied listener. The constructor inflates the layout and binds the three
 * input fields and the submit button. When isAgent is true it hides the Alipay account and name
 * fields, and then it sets up the window. Pressing submit runs onClick, which validates the
 * visible fields in a fixed order and stops at the first failure with a centered toast. Only when
 * every check passes does it call withdrawSuccess, and the popup does not dismiss itself.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.widget.NoEmojiEditText;

import java.math.BigDecimal;

/**
 * 提现
 */
public class WithdrawalPop extends PopupWindow {
    @BindView(R.id.et_alipay_account)
    NoEmojiEditText etAlipayAccount;
    @BindView(R.id.et_alipay_name)
    NoEmojiEditText etAlipayName;
    @BindView(R.id.et_money)
    NoEmojiEditText etMoney;
    private Context context;
    private View popView;
    /**
     * Upper bound for the amount: it appears in the hint and is compared against in onClick, so it
     * must be non-null before a valid amount is submitted.
     */
    private BigDecimal totalMoney;
    private boolean isAgent;//判读是否代理登录
    private WithdrawSuccessListener withdrawSuccessListener;

    public WithdrawalPop(Activity activity, Context context, BigDecimal totalMoney, boolean isAgent, WithdrawSuccessListener
            withdrawSuccessListener) {
        this.context = context;
        this.totalMoney = totalMoney;
        this.isAgent = isAgent;
        this.withdrawSuccessListener = withdrawSuccessListener;
        // init must run before setPopupWindow because setContentView needs the popView that init
        // inflates. The fields are assigned first because init reads isAgent and totalMoney.
        init(context);
        setPopupWindow(activity, context);
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_withdrawal, null);
        // Assigns the BindView fields and attaches the OnClick handler to views inside popView;
        // without this the fields stay null.
        ButterKnife.bind(this, popView);
        // Agents skip the Alipay fields, and onClick skips checking them on the same flag, so the
        // two places must change together.
        if (isAgent) {
            etAlipayAccount.setVisibility(View.GONE);
            etAlipayName.setVisibility(View.GONE);
        } else {
            etAlipayAccount.setVisibility(View.VISIBLE);
            etAlipayName.setVisibility(View.VISIBLE);
        }
        etMoney.setHint("提现金额：最高可提现" + totalMoney + "元");
    }

    /**
     * 设置PopupWindow
     */
    private void setPopupWindow(final Activity activity, Context context) {
        WindowManager wm = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        setContentView(popView);
        // For example, a 1080-pixel-wide screen gives 1080 * 4 / 5 = 864 pixels; multiplying
        // before the integer division avoids losing precision.
        setWidth(DisplayUtil.getScreenWidth(context) * 4 / 5);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true); // 设置PopupWindow可获得焦点
        setOutsideTouchable(false);
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Resets the activity's background alpha to fully opaque whenever the popup
                // closes.
                DisplayUtil.backgroundAlpha(activity, 1f);
            }
        });
    }

    @OnClick(R.id.riv_withdrawal)
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.riv_withdrawal:
                if (!isAgent) {
                    if (TextUtils.isEmpty(etAlipayAccount.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入支付宝账号");
                        return;
                    } else if (TextUtils.isEmpty(etAlipayName.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入支付宝姓名");
                        return;
                    }
                }
                // Checks run in this order: empty, unparsable, exactly zero, above totalMoney.
                // compareTo ignores scale, so "0.00" counts as zero. With totalMoney 50, "50"
                // passes and "50.01" is rejected.
                if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入提现金额");
                    return;
                } else if (!isValidAmount(etMoney.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入正确的提现金额");
                    return;
                } else if (new BigDecimal(etMoney.getText().toString().trim()).compareTo(BigDecimal.ZERO) == 0) {
                    ToastUtils.showToastAtCenter("请输入大于0的金额");
                    return;
                } else if (new BigDecimal(etMoney.getText().toString().trim()).compareTo(totalMoney) > 0) {
                    ToastUtils.showToastAtCenter("请输入小于" + totalMoney + "的金额");
                    return;
                }
                // When isAgent is true the hidden Alipay fields are still read, so their trimmed
                // text, not null, is passed.
                withdrawSuccessListener.withdrawSuccess(etAlipayName.getText().toString().trim(), etAlipayAccount.getText().toString()
                        .trim(), new BigDecimal(etMoney.getText().toString().trim()));
                break;
        }
    }

    /**
     * Accepts anything BigDecimal's string constructor parses, including exponent forms such as
     * "1E2" (100) and signed values. Only a NumberFormatException marks the text invalid.
     */
    private static boolean isValidAmount(String text) {
        try {
            new BigDecimal(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Called only after all checks pass, with the trimmed name and account and the parsed amount.
     */
    public interface WithdrawSuccessListener {
        void withdrawSuccess(String alipayName, String alipayAccount, BigDecimal money);
    }
}
