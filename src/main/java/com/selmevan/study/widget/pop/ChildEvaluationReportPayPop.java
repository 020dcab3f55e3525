/*
 * Presents a full-width chooser for the payment method, whose two rows act as a radio pair:
 * tapping a row selects its icon and clears the other. Alipay starts selected, so exactly one
 * option is selected at any time. Confirm turns the selection into a channel string and passes it
 * to the listener given at construction. The window does not dismiss itself here. Any dismissal
 * resets the activity background alpha to 1.0.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.utils.DisplayUtil;

import java.math.BigDecimal;

public class ChildEvaluationReportPayPop extends PopupWindow {
    private View popView;

    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    /**
     * Holds the channel last confirmed. Each confirm overwrites it with the value for whichever
     * icon is selected.
     */
    private String payChannel = "Alipay";
    private BigDecimal payMoney;


    public interface ConfirmPayListener {

        void confirmPay(String payChannel);
    }

    private ConfirmPayListener payListener;

    public ChildEvaluationReportPayPop(final Activity activity, Context context, ConfirmPayListener payListener, BigDecimal payMoney) {
        init();
        setPopupWindow(activity,context);
        this.payListener = payListener;
        this.payMoney = payMoney;
    }

    private void init() {
        // Inflated with the application context and no parent, so the window's width and height
        // come from setPopupWindow.
        popView = LayoutInflater.from(MyApplication.getAppContext()).inflate(R.layout.pop_pay, null);
        ButterKnife.bind(this, popView);
        // Default choice: confirming without touching either row reports "Alipay".
        ivZhifubao.setSelected(true);
    }

    private void setPopupWindow(final Activity activity , Context context) {
        //获取窗口长宽
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        setContentView(popView);
        // The window spans the full width and fits its height to the content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A color value of 0 is fully transparent, so only the layout's own drawing is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                /*恢复窗口背景透明度*/
                DisplayUtil.backgroundAlpha(activity, 1.0f);
            }
        });

    }

    @OnClick({R.id.layout_zhifubao, R.id.layout_wechat, R.id.tv_confirm_pay})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_wechat:
                ivZhifubao.setSelected(false);
                ivWechat.setSelected(true);
                break;
            case R.id.layout_zhifubao:
                ivZhifubao.setSelected(true);
                ivWechat.setSelected(false);
                break;
            case R.id.tv_confirm_pay:
                // WeChat is tested first. Because the row handlers keep exactly one icon selected,
                // the else branch covers Alipay. For example, tapping the WeChat row and then
                // confirm sends "WeChat".
                if (ivWechat.isSelected()) {
                    payChannel = "WeChat";
                } else if (ivZhifubao.isSelected()) {
                    payChannel = "Alipay";
                }
                if (TextUtils.isEmpty(payChannel)) {
                    ToastUtils.showToastAtCenter("请选择支付方式");
                    return;
                }
                // The popup stays open after this call; dismissing it is left to the caller.
                payListener.confirmPay(payChannel);
                break;
            default:
                break;
        }
    }
}
