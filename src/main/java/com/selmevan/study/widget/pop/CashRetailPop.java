/*
 * Shows a withdrawal form for an Alipay account, a name and an amount, and checks the input before
 * passing it to a callback. Layout inflation and binding happen before window setup, which needs
 * the inflated view as its content. Without a callback set through setConfirmResponseCallBack,
 * confirm skips all checks and just dismisses. Closing the window by any route resets the activity
 * background alpha to 1.0.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.utils.DisplayUtil;

import java.math.BigDecimal;

public class CashRetailPop extends PopupWindow {

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_alipay_account)
    EditText etAlipayAccount;
    @BindView(R.id.et_alipay_name)
    EditText etAlipayName;
    @BindView(R.id.et_cash_money)
    EditText etCashMoney;
    private View popView;
    private Context context;
    /**
     * Withdrawal ceiling. It appears in the amount hint and bounds the parsed amount, where
     * compareTo needs it non-null.
     */
    private BigDecimal avaWithdrawTotal;

    private ConfirmResponseCallBack confirmResponseCallBack;

    public void setConfirmResponseCallBack(ConfirmResponseCallBack confirmResponseCallBack) {
        this.confirmResponseCallBack = confirmResponseCallBack;
    }

    /**
     * The limit is assigned before init, because the hint built there reads it.
     */
    public CashRetailPop(Activity activity, Context context, BigDecimal avaWithdrawTotal) {
        this.context = context;
        this.avaWithdrawTotal = avaWithdrawTotal;
        init(context);
        setPopupWindow(activity, context);
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_cash_retail, null);
        // Fills the annotated fields and the confirm click handler; etCashMoney is null until this
        // call returns.
        ButterKnife.bind(this, popView);
        StrUtils.numTypeFace(etCashMoney);
        etCashMoney.setHint("最高可提现" + avaWithdrawTotal + "元");
    }

    private void setPopupWindow(final Activity activity, Context context) {
        //获取窗口长宽
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        setContentView(popView);
        // Window size as a fraction of the screen, in whole pixels. For a 720 by 1280 screen the
        // window is 720 * 4 / 5 = 576 wide and 1280 * 2 / 3 = 853 tall, with the remainder
        // dropped.
        setWidth(DisplayUtil.getScreenWidth(context) * 4 / 5);
        setHeight(DisplayUtil.getScreenHeight(context) * 2 / 3);
        // Without focus, the text fields could not take keyboard input.
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                /*恢复窗口背景透明度*/
                DisplayUtil.backgroundAlpha(activity, 1.0f);
            }
        });
    }


    public interface ConfirmResponseCallBack {

        void confirm(BigDecimal money, String alipayAccount, String alipayName);
    }

    @OnClick({R.id.tv_confirm})
    protected void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            if (confirmResponseCallBack != null) {
                // Checking stops at the first empty field. Text is trimmed first, so a field
                // holding only spaces counts as empty.
                if (TextUtils.isEmpty(etAlipayAccount.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(etAlipayName.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入支付宝姓名");
                    return;
                }
                if (TextUtils.isEmpty(etCashMoney.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入提现金额");
                    return;
                }
                // Non-numeric text shows the same toast and keeps the popup open.
                BigDecimal cashMoney;
                try {
                    cashMoney = new BigDecimal(etCashMoney.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.showToastAtCenter("请输入提现金额");
                    return;
                }
                // Scale is ignored, so against a limit of 50, both 50 and 50.00 are allowed.
                // Anything higher shows a toast and the popup stays open.
                if (cashMoney.compareTo(avaWithdrawTotal) > 0) {
                    ToastUtils.showToastAtCenter("输入金额需小于最大可提现金额");
                    return;
                }
                // Values are trimmed again here, so the callback never receives leading or
                // trailing spaces.
                confirmResponseCallBack.confirm(cashMoney, etAlipayAccount.getText().toString().trim(), etAlipayName.getText().toString().trim());
            }
            // Only passed validation or a missing callback reaches this line; every failure has
            // already returned.
            dismiss();
        }
    }
}
