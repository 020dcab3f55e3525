/*
 * Shows one order fetched by id. initData reads the orderId extra and asks the presenter for the
 * details. The presenter answers through getOrderDetails, which fills the text views and shows or
 * hides sections by status, target type, sell type, address id and live flag. That callback also
 * stores the response, the drop flag and the drop reason. onClick later reads them to open the
 * drop screen, show the reason as a toast, or pass shipping data to the logistics screen.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.OrderDetailsResponse;
import com.selmevan.study.injector.components.DaggerOrderDetailsComponent;
import com.selmevan.study.injector.modules.OrderDetailsModule;
import com.selmevan.study.presenter.impl.OrderDetailsPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.OrderDetailsView;
import com.selmevan.study.utils.Utils;

import java.math.BigDecimal;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenterImpl> implements OrderDetailsView {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.tv_parent_name)
    TextView tvParentName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_cover_logo)
    ImageView ivCoverLogo;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.ll_expiration_date)
    LinearLayout llExpirationDate;
    @BindView(R.id.tv_expiration_date)
    TextView tvExpirationDate;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_style)
    TextView tvPayStyle;
    @BindView(R.id.tv_need_drop)
    TextView tvNeedDrop;
    @BindView(R.id.tv_see_logistics)
    TextView tvSeeLogistics;
    @BindView(R.id.layout_head)
    LinearLayout layoutHead;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.layout_live)
    LinearLayout layoutLive;
    @BindView(R.id.tv_class_start_time)
    TextView tvClassStarTime;
    @BindView(R.id.tv_class_time_frame)
    TextView tvClassTimeFrame;
    @BindView(R.id.tv_class_teacher)
    TextView tvClassTeacher;

    /**
     * Both strings stay null until getOrderDetails runs; dropOutReason is the toast text when
     * dropping is not allowed.
     */
    private String orderId, dropOutReason;
    private boolean isDropCourse;
    /**
     * Kept whole so it can be passed to the drop screen as a Serializable extra.
     */
    private OrderDetailsResponse detailsResponse;

    @Override
    protected void initInjector() {
        DaggerOrderDetailsComponent.builder().applicationComponent(getAppComponent()).orderDetailsModule(new OrderDetailsModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        // A missing extra gives null, and that null is passed to the presenter unchanged.
        orderId = getIntent().getStringExtra("orderId");
        getP().getOrderDetails(orderId);
    }

    @OnClick({R.id.tv_need_drop, R.id.tv_see_logistics})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_need_drop:
                // isDropCourse and dropOutReason are both copied from the last details response,
                // so this branch follows what the server returned.
                if (isDropCourse) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detailsResponse", detailsResponse);
                    toActivity(InitiateDropActivity.class, bundle);
                } else {
                    ToastUtils.showToastAtCenter(dropOutReason);
                }
                break;
            case R.id.tv_see_logistics:
                // Reads detailsResponse, which is set only in getOrderDetails; the logistics
                // button is made visible only there, and only for the matching status when an
                // address id is present.
                Bundle bundle = new Bundle();
                bundle.putString("title", detailsResponse.getTargetName());
                bundle.putString("status", detailsResponse.getStatus());
                bundle.putString("logisticsNumber", detailsResponse.getTrackingNumber());
                bundle.putString("logisticsCompany", detailsResponse.getSendProxy());
                toActivity(LogisticsDetailsActivity.class, bundle);
                break;
        }
    }

    @Override
    public void getOrderDetails(OrderDetailsResponse detailsResponse) {
        setTitleRes(detailsResponse.getTargetName());
        this.detailsResponse = detailsResponse;
        tvStatus.setText(detailsResponse.getStatus());
        if (!TextUtils.isEmpty(detailsResponse.getAddress())) {
            // The address is split on commas: part 0 goes to the parent-name view, part 1 to the
            // phone view and part 2 to the address view. With fewer than three parts, the index
            // access throws. For example, "A,B,C&" shows A, B and C, because '&' is removed from
            // the third part only.
            tvParentName.setText(detailsResponse.getAddress().split(",")[0]);
            tvPhone.setText(detailsResponse.getAddress().split(",")[1]);
            tvAddress.setText(detailsResponse.getAddress().split(",")[2].replace("&", ""));
        } else {
            layoutAddress.setVisibility(View.GONE);
        }
        // Logistics are offered only for the single status literal compared here, and the next
        // check can still hide the button.
        if ("已发货".equals(detailsResponse.getStatus())) {
            tvSeeLogistics.setVisibility(View.VISIBLE);
        } else {
            tvSeeLogistics.setVisibility(View.GONE);
        }
        // Runs after the status check, so an order with no address id never shows the logistics
        // button, whatever its status.
        if (TextUtils.isEmpty(detailsResponse.getAddressId())) {
            tvSeeLogistics.setVisibility(View.GONE);
        }
        tvClassName.setText(detailsResponse.getTargetName());
        // Reset to visible before the type checks, since only the brainwave branch hides it.
        llExpirationDate.setVisibility(View.VISIBLE);
        if ("brainwave".equals(detailsResponse.getTargetType())) {
            ivCoverLogo.setImageResource(R.mipmap.ic_pay_brain_wave);
            llExpirationDate.setVisibility(View.GONE);
            tvNeedDrop.setText(Utils.getString(R.string.want_refund));
        } else if ("report".equals(detailsResponse.getTargetType())) {
            tvExpirationDate.setText("无");
        } else {
            // Keeps the first ten characters of each time, so a value shaped like yyyy-MM-dd
            // HH:mm:ss becomes yyyy-MM-dd. Both times must be at least ten characters long, or
            // substring throws.
            tvExpirationDate.setText(detailsResponse.getTargetStartTime().substring(0, 10) + "到" + detailsResponse.getTargetEndTime().substring(0, 10));
        }
        tvName.setText(detailsResponse.getChildName());
        if (null != detailsResponse.getDiscountMoney()) {
            // stripTrailingZeros followed by toPlainString removes extra zeros without scientific
            // notation: 12.50 shows as 12.5, and 10.00 shows as 10 rather than 1E+1.
            tvCouponPrice.setText(detailsResponse.getDiscountMoney().stripTrailingZeros().toPlainString());
        } else {
            tvCouponPrice.setText(BigDecimal.ZERO.toPlainString());
        }
        // Unlike the discount, payMoney has no null check, so the response must carry it.
        tvTotalPrice.setText(detailsResponse.getPayMoney().stripTrailingZeros().toPlainString());
        tvOrderNum.setText(detailsResponse.getBillNo());
        tvCreateTime.setText(detailsResponse.getCreateTime());
        tvPayStyle.setText(detailsResponse.getPayChannel());
        // Stored for onClick, which chooses between the drop screen and the reason toast.
        isDropCourse = detailsResponse.isShowdDropButton();
        dropOutReason = detailsResponse.getDropOutReason();
        if (isDropCourse) {
            tvNeedDrop.setVisibility(View.VISIBLE);
        } else {
            tvNeedDrop.setVisibility(View.GONE);
        }
        // Evaluation orders hide both the head and bottom sections; other orders hide the head
        // only when there is no address id.
        if ("evaluation".equals(detailsResponse.getSellTypeKey())) {
            layoutHead.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(detailsResponse.getAddressId())) {
                layoutHead.setVisibility(View.GONE);
            }
        }
        // The live flag arrives as a string, so only the exact text true shows the live section.
        if ("true".equals(detailsResponse.getLiveFlag())) {
            layoutLive.setVisibility(View.VISIBLE);
            tvClassStarTime.setText(detailsResponse.getStartLiveDate());
            tvClassTimeFrame.setText(detailsResponse.getLiveTime());
            tvClassTeacher.setText(detailsResponse.getTeacherName());
        } else {
            layoutLive.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }
}
