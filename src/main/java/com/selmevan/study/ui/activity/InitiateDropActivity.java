/*
 * Lets the user request a course drop or refund for one order, passed in as the "detailsResponse"
 * intent extra. initData fills the screen from that order, using different labels for "brainwave",
 * "report" and other target types, then asks the presenter for the return address. The presenter
 * answers through selectUpAbiReturnAddress and, after submission, through createUpAbiUserBillDrop.
 * onClick opens the reason picker, submits through the presenter, or closes the screen. The order
 * id, the chosen reason and the pay amount are kept in fields between these calls.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.utils.XSingleClickUtil;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.InitiateDropResponse;
import com.selmevan.study.bean.response.OrderDetailsResponse;
import com.selmevan.study.bean.response.ReturnAddressResponse;
import com.selmevan.study.event.InitiateDropEvent;
import com.selmevan.study.injector.components.DaggerInitiateDropComponent;
import com.selmevan.study.injector.modules.InitiateDropModule;
import com.selmevan.study.net.event.BusProvider;
import com.selmevan.study.presenter.impl.InitiateDropPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.InitiateDropView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.pop.DropReasonPop;

import java.math.BigDecimal;

/**
 * 退款
 */
public class InitiateDropActivity extends BaseActivity<InitiateDropPresenterImpl> implements InitiateDropView {

    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.iv_cover_logo)
    ImageView ivCoverLogo;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_expiration_date_tip)
    TextView tvExpirationDateTip;
    @BindView(R.id.tv_expiration_date)
    TextView tvExpirationDate;
    @BindView(R.id.tv_drop_reason)
    TextView tvDropReason;
    @BindView(R.id.tv_drop_price)
    TextView tvDropPrice;
    @BindView(R.id.layout_recipient)
    LinearLayout layoutRecipient;
    @BindView(R.id.tv_recipient_name)
    TextView tvRecipientName;
    @BindView(R.id.tv_recipient_phone)
    TextView tvRecipientPhone;
    @BindView(R.id.tv_recipient_address)
    TextView tvRecipientAddress;
    @BindView(R.id.tv_title_tip)
    TextView tvTitleTip;
    @BindView(R.id.tv_refund_reason_tip)
    TextView tvRefundReasonTip;
    @BindView(R.id.tv_refund_money_tip)
    TextView tvRefundMoneyTip;
    @BindView(R.id.tv_determine_drop)
    TextView tvDetermineDrop;

    /**
     * Null when the extra is missing. In that case orderId and refundPrice stay null and the text
     * views keep their layout defaults.
     */
    private OrderDetailsResponse detailsResponse;
    private String orderId;
    private String reason;
    private BigDecimal refundPrice;

    /**
     * Builds the Dagger component from the application component and a module holding this view,
     * then injects the presenter that getP() returns in initData.
     */
    @Override
    protected void initInjector() {
        DaggerInitiateDropComponent.builder()
                .applicationComponent(getAppComponent())
                .initiateDropModule(new InitiateDropModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("发起退课");

        detailsResponse = (OrderDetailsResponse) getIntent().getSerializableExtra("detailsResponse");

        if (null != detailsResponse) {

            orderId = detailsResponse.getId();
            // The refund sent is the full pay amount; nothing on this screen changes refundPrice
            // afterwards.
            refundPrice = detailsResponse.getPayMoney();

            tvClassName.setText(detailsResponse.getTargetName());

            // Brainwave orders hide the validity period and switch the labels and title to refund
            // wording. Report orders show a fixed text for the date, and all other types show a
            // start to end range.
            if ("brainwave".equals(detailsResponse.getTargetType())) {
                tvExpirationDateTip.setVisibility(View.GONE);
                tvExpirationDate.setVisibility(View.GONE);
                ivCoverLogo.setImageResource(R.mipmap.ic_pay_brain_wave);
                tvRefundReasonTip.setText(Utils.getString(R.string.refund_reason));
                tvTitleTip.setText(Utils.getString(R.string.refund_project));
                tvDetermineDrop.setText(Utils.getString(R.string.want_refund));
                setTitleRes(Utils.getString(R.string.launch_refund));
                tvRefundMoneyTip.setText(Utils.getString(R.string.refund_money_colon));
            } else if ("report".equals(detailsResponse.getTargetType())) {
                tvExpirationDate.setText("无");
            } else {
                // Each time string is cut to its first 10 characters, so both must be non-null and
                // at least 10 characters long, or substring throws. For example, a 19-character
                // value keeps characters 0 through 9.
                tvExpirationDate.setText(detailsResponse.getTargetStartTime().substring(0, 10)
                        + "到" + detailsResponse.getTargetEndTime().substring(0, 10));
            }

            // toPlainString avoids exponent notation, so a BigDecimal of 1E+2 shows as 100 after
            // the currency sign.
            tvDropPrice.setText("¥" + detailsResponse.getPayMoney().toPlainString());

        }

        // Runs even when the extra is missing. The recipient block is made visible only when the
        // presenter calls selectUpAbiReturnAddress.
        getP().selectUpAbiReturnAddress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_initiate_drop;
    }

    @OnClick({R.id.layout_drop_reason, R.id.tv_determine_drop, R.id.tv_think})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_drop_reason:
                // The pop-up gets the current reason so it can show the earlier pick. Its callback
                // stores the new reason in the field and on screen, and the submit branch checks
                // that field.
                DropReasonPop dropReasonPop = new DropReasonPop(this, context, reason, new DropReasonPop.DropReasonListener() {
                    @Override
                    public void dropReason(String reason) {
                        InitiateDropActivity.this.reason = reason;
                        tvDropReason.setText(reason);
                    }
                });

                if (null != detailsResponse && "brainwave".equals(detailsResponse.getTargetType())) {
                    dropReasonPop.getTitle().setText(Utils.getString(R.string.refund_reason));
                }

                // Dims the window background to 0.5 before the pop-up is shown at the bottom of
                // layoutMain.
                DisplayUtil.backgroundAlpha(context, 0.5f);
                dropReasonPop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_determine_drop:

                // A null or empty reason stops submission. The toast wording follows the order
                // type, the same way the labels do in initData.
                if (TextUtils.isEmpty(reason)) {
                    if (null != detailsResponse && "brainwave".equals(detailsResponse.getTargetType())) {
                        ToastUtils.showToastAtCenter("请选择退款原因");
                    } else {
                        ToastUtils.showToastAtCenter("请选择退课原因");
                    }

                    return;
                }

                // A repeated tap detected by XSingleClickUtil shows a toast and returns, so the
                // presenter is not asked to create a second drop.
                if(XSingleClickUtil.isFastDoubleClick(R.id.tv_determine_drop, 3)){
                    ToastUtils.showToastAtCenter("请勿重复点击该按钮");
                    return;
                }

                // Sends the order id, the chosen reason, an empty string as the third argument and
                // the full pay amount taken in initData.
                getP().createUpAbiUserBillDrop(orderId, reason, "", refundPrice);

                break;
            case R.id.tv_think:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Reads detailsResponse's target type, so it expects the order from initData to be non-null.
     * It then posts InitiateDropEvent(true) and opens MyOrderActivity without calling finish here.
     */
    @Override
    public void createUpAbiUserBillDrop(InitiateDropResponse bean) {

        if ("brainwave".equals(detailsResponse.getTargetType())) {
            ToastUtils.showToastAtCenter("退款成功");
        } else {
            ToastUtils.showToastAtCenter("退课成功");
        }

        BusProvider.getBus().post(new InitiateDropEvent(true));
        toActivity(MyOrderActivity.class, null);
    }

    /**
     * Shows the recipient block and appends a fixed suffix to the name; bean must be non-null,
     * since each getter is called on it directly.
     */
    @Override
    public void selectUpAbiReturnAddress(ReturnAddressResponse bean) {
        layoutRecipient.setVisibility(View.VISIBLE);
        tvRecipientName.setText(bean.getName() + "（收）");
        tvRecipientPhone.setText(bean.getPhoneNo());
        tvRecipientAddress.setText(bean.getAddress());

    }

}
