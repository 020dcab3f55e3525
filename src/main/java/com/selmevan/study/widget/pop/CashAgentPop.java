/*
 * Asks for a withdrawal amount in a popup four fifths of the screen wide and passes a checked
 * BigDecimal to a ConfirmResponseCallBack, with avaWithdrawTotal shown as the limit in the hint.
 * On confirm with a callback set, empty or unparseable text or an amount above the limit shows a
 * toast and keeps the popup open. Otherwise the amount goes to the callback and the popup closes.
 * Without a callback, confirm just closes it.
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

public class CashAgentPop extends PopupWindow{

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_cash_money)
    EditText etCashMoney;
    private Context context;
    private View popView;
    /**
     * The upper bound, concatenated into the hint through BigDecimal.toString, so 500.00 appears
     * with its scale as written.
     */
    private BigDecimal avaWithdrawTotal;

    private ConfirmResponseCallBack confirmResponseCallBack;

    /**
     * Must be set before confirm is pressed; otherwise confirm dismisses without reading the
     * amount.
     */
    public void setConfirmResponseCallBack(ConfirmResponseCallBack confirmResponseCallBack) {
        this.confirmResponseCallBack = confirmResponseCallBack;
    }

    public CashAgentPop(Activity activity, Context context, BigDecimal avaWithdrawTotal) {
        this.context = context;
        this.avaWithdrawTotal = avaWithdrawTotal;
        init(context);
        setPopupWindow(activity,context);
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_cash_agent, null);
        ButterKnife.bind(this, popView);
        StrUtils.numTypeFace(etCashMoney);
        etCashMoney.setHint("最高可提现" + avaWithdrawTotal + "元");
    }

    private void setPopupWindow(Activity activity, Context context) {
        //取得WindowManager对象
        WindowManager windowManager = (WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);
        //取得屏幕的分辨率
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        setContentView(popView);
        setWidth(DisplayUtil.getScreenWidth(context) * 4 / 5);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus is needed for the EditText to take keyboard input.
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1f);
            }
        });
    }

    @OnClick({R.id.tv_confirm})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (confirmResponseCallBack != null){
                    // trim makes whitespace-only input count as empty.
                    if (TextUtils.isEmpty(etCashMoney.getText().toString().trim())){
                        ToastUtils.showToastAtCenter("请输入提现金额");
                        return;
                    }
                    BigDecimal bigDecimal;
                    try {
                        // BigDecimal parses exactly, so "12.30" keeps two decimal places; text
                        // such as "1.2.3" throws NumberFormatException and gets the same toast as
                        // empty input.
                        bigDecimal = new BigDecimal(etCashMoney.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ToastUtils.showToastAtCenter("请输入提现金额");
                        return;
                    }
                    // compareTo ignores scale and rejects only values above the limit: with a
                    // limit of 100, 100.00 passes and 100.01 is refused.
                    if (bigDecimal.compareTo(avaWithdrawTotal) > 0){
                        ToastUtils.showToastAtCenter("输入金额需小于最大可提现金额");
                        return;
                    }
                    // Reached only after all three checks pass; dismiss follows.
                    confirmResponseCallBack.confirm(bigDecimal);
                }
                dismiss();
                break;
        }
    }

    public interface ConfirmResponseCallBack {
        void confirm(BigDecimal money);
    }
}
