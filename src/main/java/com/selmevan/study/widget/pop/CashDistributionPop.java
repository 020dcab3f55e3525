/*
 * Shows a fixed-size withdrawal form that collects bank name, account holder, account number, bank
 * address and an amount, and passes them to a callback once every check passes. The constructor
 * inflates and binds the layout before it sizes the window, because setContentView needs the
 * inflated view. Set the callback through setConfirmResponseCallBack before confirm is tapped.
 * Without a callback, a tap only dismisses the window and no field is checked. Every dismissal,
 * whatever causes it, resets the activity background alpha to 1.0.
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

public class CashDistributionPop extends PopupWindow {

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.et_bank_number)
    EditText etBankNumber;
    @BindView(R.id.et_bank_address)
    EditText etBankAddress;
    @BindView(R.id.et_cash_money)
    EditText etCashMoney;
    private View popView;
    private Context context;
    /**
     * Withdrawal ceiling. It appears in the amount hint and is compared against the parsed amount
     * on confirm, where compareTo needs it non-null.
     */
    private BigDecimal avaWithdrawTotal;

    private ConfirmResponseCallBack confirmResponseCallBack;

    public void setConfirmResponseCallBack(ConfirmResponseCallBack confirmResponseCallBack) {
        this.confirmResponseCallBack = confirmResponseCallBack;
    }

    /**
     * The limit is stored before init runs, because init reads it to build the amount hint.
     */
    public CashDistributionPop(Activity activity, Context context, BigDecimal avaWithdrawTotal) {
        this.context = context;
        this.avaWithdrawTotal = avaWithdrawTotal;
        init(context);
        setPopupWindow(activity, context);
    }

    private void init(Context context) {
        // The layout is inflated with no parent, so the window's size comes from setWidth and
        // setHeight in setPopupWindow.
        popView = LayoutInflater.from(context).inflate(R.layout.pop_cash_distribution, null);
        // Fills the @BindView fields and wires the confirm click. It must run before etCashMoney
        // is used on the next lines.
        ButterKnife.bind(this, popView);
        StrUtils.numTypeFace(etCashMoney);
        // The BigDecimal text is used as it is, so a limit of 100.00 appears in the hint as
        // 100.00, not 100.
        etCashMoney.setHint("最高可提现" + avaWithdrawTotal + "元");
    }

    private void setPopupWindow(final Activity activity, Context context) {
        //获取窗口长宽
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        setContentView(popView);
        // Integer math, multiplying before dividing: a 1080-pixel width gives 1080 * 4 / 5 = 864,
        // and a 1920-pixel height below gives 1920 * 2 / 3 = 1280.
        setWidth(DisplayUtil.getScreenWidth(context) * 4 / 5);
        setHeight(DisplayUtil.getScreenHeight(context) * 2 / 3);
        // Focus is needed so the EditText fields can take keyboard input inside the popup.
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

        void confirm(BigDecimal money, String personName, String bankNumber, String bankAddress, String bankName);
    }

    @OnClick({R.id.tv_confirm})
    protected void onClick(View v) {
        // Checks run in form order and stop at the first failure. Each failure shows a centered
        // toast and leaves the popup open with the typed text intact.
        if (v.getId() == R.id.tv_confirm) {
            if (confirmResponseCallBack != null) {
                if (TextUtils.isEmpty(etBankName.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入开户行名称");
                    return;
                }
                if (TextUtils.isEmpty(etPersonName.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入开户人姓名");
                    return;
                }
                if (TextUtils.isEmpty(etBankNumber.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入银行账户");
                    return;
                }
                if (TextUtils.isEmpty(etBankAddress.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入开户行地址");
                    return;
                }
                if (TextUtils.isEmpty(etCashMoney.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入提现金额");
                    return;
                }
                // Text that is not a decimal number shows the same toast and keeps the popup open.
                BigDecimal cashMoney;
                try {
                    // BigDecimal keeps the exact decimal typed, so "12.50" stays 12.50 instead of
                    // becoming a rounded double.
                    cashMoney = new BigDecimal(etCashMoney.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.showToastAtCenter("请输入提现金额");
                    return;
                }
                // compareTo ignores scale. With a limit of 12.5, an input of 12.50 returns 0 and
                // is accepted; only a strictly larger amount is refused.
                if (cashMoney.compareTo(avaWithdrawTotal) > 0) {
                    ToastUtils.showToastAtCenter("输入金额需小于最大可提现金额");
                    return;
                }
                // Values are trimmed and passed in the interface's order, which differs from the
                // form order: the bank name goes last.
                confirmResponseCallBack.confirm(cashMoney, etPersonName.getText().toString().trim(), etBankNumber.getText().toString().trim(), etBankAddress.getText().toString().trim(), etBankName.getText().toString().trim());
            }
            // Reached after a successful callback or when no callback is set; every validation
            // failure returns before this line.
            dismiss();
        }
    }
}
