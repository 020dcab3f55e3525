/*
 * Binds the views of CoursePayActivity's payment screen to its fields and sends clicks from eight
 * views to the activity's single onClick handler. The two-argument constructor looks up every view
 * under the given root and casts the ones that also need a field. It keeps each clickable view in
 * a field of this object. The one-argument form uses the activity window's decor view as that
 * root. unbind reverses both steps: it nulls every view field on the activity, then detaches and
 * forgets the eight listeners. It works once, and a second call throws.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

/**
 * CoursePayActivity
 * 购买课程
 */
public class CoursePayActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound. unbind nulls it, and that null is what makes a repeated unbind throw.
     */
    private CoursePayActivity target;

    /**
     * Each clickable view is held here so unbind can detach its listener. The last five (alipay,
     * wechat, add address, confirm payment, buy protocol) are bound only for clicks, so the
     * activity has no field for them and these are their only references.
     */
    private View layoutAddressView;
    private View layoutCouponView;
    private View layoutSelectClassTimeView;
    private View layoutAlipayView;
    private View layoutWechatView;
    private View layoutAddAddressView;
    private View tvConfirmPaymentView;
    private View tvBuyProtocolView;

    public CoursePayActivity_ViewBinding(CoursePayActivity target) {
        // Uses the decor view as the search root, so setContentView must have run before this
        // constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    public CoursePayActivity_ViewBinding(final CoursePayActivity target, View source) {
        this.target = target;

        // The type named in each lookup must match the view in the layout, or the lookup throws
        // with the quoted field name in the message.
        target.rivAlipay = Utils.findRequiredViewAsType(source, R.id.riv_alipay, "field 'rivAlipay'", ResizableImageView.class);
        target.rivWechat = Utils.findRequiredViewAsType(source, R.id.riv_wechat, "field 'rivWechat'", ResizableImageView.class);
        target.ivClassLogo = Utils.findRequiredViewAsType(source, R.id.iv_class_logo, "field 'ivClassLogo'", ResizableImageView.class);
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
        target.tvPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
        target.tvPersonAddress = Utils.findRequiredViewAsType(source, R.id.tv_person_address, "field 'tvPersonAddress'", TextView.class);
        target.layoutNoAddress = Utils.findRequiredViewAsType(source, R.id.layout_no_address, "field 'layoutNoAddress'", LinearLayout.class);
        View view;
        // layout_address needs both a field and a click listener, so it is found once as a View
        // and then cast, rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.layout_address, "field 'layoutAddress' and method 'onClick'");
        target.layoutAddress = Utils.castView(view, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
        layoutAddressView = view;
        // Every listener captures target and forwards to the same onClick, so that method must
        // branch on the clicked view's id. The debouncing base drops repeated taps before doClick
        // is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tvCourseType'", TextView.class);
        target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
        target.tvCourseAge = Utils.findRequiredViewAsType(source, R.id.tv_course_age, "field 'tvCourseAge'", TextView.class);
        target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        // Same sequence as the address layout: find, cast into the field, keep the view, then
        // attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.layout_coupon, "field 'layoutCoupon' and method 'onClick'");
        target.layoutCoupon = Utils.castView(view, R.id.layout_coupon, "field 'layoutCoupon'", LinearLayout.class);
        layoutCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        target.layoutDetails = Utils.findRequiredViewAsType(source, R.id.layout_details, "field 'layoutDetails'", LinearLayout.class);
        target.layoutProductDetail = Utils.findRequiredViewAsType(source, R.id.layout_product_detail, "field 'layoutProductDetail'", LinearLayout.class);
        // Only the field is set for rvTips. Nothing here gives it an adapter or a layout manager.
        target.rvTips = Utils.findRequiredViewAsType(source, R.id.rv_tips, "field 'rvTips'", RecyclerView.class);
        target.layoutGiftPackage = Utils.findRequiredViewAsType(source, R.id.layout_gift_package, "field 'layoutGiftPackage'", LinearLayout.class);
        target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tvPostage'", TextView.class);
        // The class-time row is the third and last view that gets both a field and a listener.
        view = Utils.findRequiredView(source, R.id.layout_select_class_time, "field 'layoutSelectClassTime' and method 'onClick'");
        target.layoutSelectClassTime = Utils.castView(view, R.id.layout_select_class_time, "field 'layoutSelectClassTime'", LinearLayout.class);
        layoutSelectClassTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvClassBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_class_begin_time, "field 'tvClassBeginTime'", TextView.class);
        target.llBuyProtocol = Utils.findRequiredViewAsType(source, R.id.ll_buy_protocol, "field 'llBuyProtocol'", LinearLayout.class);
        target.checkboxBuyProtocol = Utils.findRequiredViewAsType(source, R.id.checkbox_buy_protocol, "field 'checkboxBuyProtocol'", CheckBox.class);
        // From here on, views are bound only for clicks, so findRequiredView alone is enough and
        // no cast is made.
        view = Utils.findRequiredView(source, R.id.layout_alipay, "method 'onClick'");
        layoutAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_wechat, "method 'onClick'");
        layoutWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_add_address, "method 'onClick'");
        layoutAddAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The confirm-payment click reaches the same onClick as the payment-method rows, and the
        // view id is the only thing that tells them apart.
        view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "method 'onClick'");
        tvConfirmPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_protocol, "method 'onClick'");
        tvBuyProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CoursePayActivity target = this.target;
        // Reading target into a local and nulling the field first means a repeated call fails
        // here, before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the 26 view fields in the order they were bound. The click-only views never had
        // fields on the activity, so they are not listed.
        target.rivAlipay = null;
        target.rivWechat = null;
        target.ivClassLogo = null;
        target.tvPersonName = null;
        target.tvPersonPhone = null;
        target.tvPersonAddress = null;
        target.layoutNoAddress = null;
        target.layoutAddress = null;
        target.tvCourseName = null;
        target.tvCourseType = null;
        target.tvCourseTime = null;
        target.tvCourseAge = null;
        target.tvCurrentPrice = null;
        target.tvPayMoney = null;
        target.tvCoupon = null;
        target.layoutCoupon = null;
        target.tvDiscountPrice = null;
        target.layoutDetails = null;
        target.layoutProductDetail = null;
        target.rvTips = null;
        target.layoutGiftPackage = null;
        target.tvPostage = null;
        target.layoutSelectClassTime = null;
        target.tvClassBeginTime = null;
        target.llBuyProtocol = null;
        target.checkboxBuyProtocol = null;

        // Each listener is removed before its reference is dropped, because once the field is
        // nulled there is nothing left to reach the view through.
        layoutAddressView.setOnClickListener(null);
        layoutAddressView = null;
        layoutCouponView.setOnClickListener(null);
        layoutCouponView = null;
        layoutSelectClassTimeView.setOnClickListener(null);
        layoutSelectClassTimeView = null;
        layoutAlipayView.setOnClickListener(null);
        layoutAlipayView = null;
        layoutWechatView.setOnClickListener(null);
        layoutWechatView = null;
        layoutAddAddressView.setOnClickListener(null);
        layoutAddAddressView = null;
        tvConfirmPaymentView.setOnClickListener(null);
        tvConfirmPaymentView = null;
        tvBuyProtocolView.setOnClickListener(null);
        tvBuyProtocolView = null;
    }
}
