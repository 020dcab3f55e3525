/*
 * Runs the checkout screen for the purchase kind named by the "enterType" extra: PAY_EXP, PAY_SYS,
 * PAY_EVA or PAY_BRAIN_WAVE. initData reads the extras, sets the starting price and which sections
 * show, then asks the presenter for the sell detail. courseSellDetail fills the page and requests
 * the coupon list and, for mailed items, the address list; those callbacks pick default coupons
 * and a default address. Picker screens report back through onActivityResult to change the
 * address, coupons or live class time, and each path rewrites the shared money and id fields.
 * Confirming creates a bill; payment then runs through the WeChat or Alipay SDK, and every outcome
 * ends in paySuccess, which picks the next screen.
 */
package com.selmevan.study.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.alipay.PayResult;
import com.selmevan.study.bean.request.CoursePayRequest;
import com.selmevan.study.bean.response.AddOrEditAddressResponse;
import com.selmevan.study.bean.response.AddressListResponse;
import com.selmevan.study.bean.response.CouponResponse;
import com.selmevan.study.bean.response.CourseDetailsResponse;
import com.selmevan.study.bean.response.CoursePriceBean;
import com.selmevan.study.bean.response.CreateOrderResponse;
import com.selmevan.study.bean.response.PayResponse;
import com.selmevan.study.bean.response.PreferentialPriceResponse;
import com.selmevan.study.bean.response.QueryDirectClassesResponse;
import com.selmevan.study.bean.response.SendPayResponse;
import com.selmevan.study.event.WechatPaySuccessEvent;
import com.selmevan.study.injector.components.DaggerCoursePayComponent;
import com.selmevan.study.injector.modules.CoursePayModule;
import com.selmevan.study.net.event.BusProvider;
import com.selmevan.study.presenter.impl.CoursePayPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.HomeExperienceTipsAdapter;
import com.selmevan.study.ui.view.CoursePayView;
import com.selmevan.study.utils.CheckAppInstallUtils;
import com.selmevan.study.utils.Constants;
import com.selmevan.study.utils.DateUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;
import com.selmevan.study.widget.dialog.CreateChildInfoDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 功能描述： 支付界面
 */
public class CoursePayActivity extends BaseActivity<CoursePayPresenterImpl> implements CoursePayView {

    /**
     * Purchase mode read once in initData; prices, visible sections, confirm checks, coupon rules
     * and the success route all branch on it. A value outside the four handled ones leaves
     * targetType null and changes no section.
     */
    private String enterType;
    @BindView(R.id.iv_class_logo)
    ResizableImageView ivClassLogo;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_type)
    TextView tvCourseType;
    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;
    @BindView(R.id.tv_class_begin_time)
    TextView tvClassBeginTime;
    @BindView(R.id.tv_course_age)
    TextView tvCourseAge;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.layout_no_address)
    LinearLayout layoutNoAddress;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_person_phone)
    TextView tvPersonPhone;
    @BindView(R.id.tv_person_address)
    TextView tvPersonAddress;
    @BindView(R.id.checkbox_buy_protocol)
    CheckBox checkboxBuyProtocol;
    @BindView(R.id.layout_gift_package)
    LinearLayout layoutGiftPackage;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    /**
     * 订单所使用的优惠券
     */
    private List<CouponResponse> selectCouponList;
    /**
     * 会发生变化的
     */
    private BigDecimal payMoney = BigDecimal.ZERO;
    /**
     * 不动的价格
     */
    private BigDecimal payableMoney = BigDecimal.ZERO;
    /**
     * List price sent with the order; set from priceResponse for PAY_SYS and from the sell detail
     * for the other modes.
     */
    private BigDecimal originalMoney = BigDecimal.ZERO;
    /**
     * Sum of the discount prices of the coupons in selectCouponList; reset to zero before every
     * recalculation so coupons are never counted twice.
     */
    private BigDecimal discountMoney = BigDecimal.ZERO;
    @BindView(R.id.layout_coupon)
    LinearLayout layoutCoupon;
    @BindView(R.id.riv_wechat)
    ResizableImageView rivWechat;
    @BindView(R.id.riv_alipay)
    ResizableImageView rivAlipay;
    @BindView(R.id.ll_buy_protocol)
    LinearLayout llBuyProtocol;
    /**
     * Sell item id from the intent; used for the detail request and copied into the order request.
     */
    private String sellId;
    /**
     * Discount id from the intent, passed through only on the PAY_EXP coupon queries; PAY_SYS and
     * PAY_BRAIN_WAVE send null instead.
     */
    private String discountId;
    /**
     * Server-side purchase category derived from enterType ("experience", "system", "evaluation"
     * or "brainwave"); sent both as the coupon query type and as the order target type.
     */
    private String targetType;
    /**
     * 选择的优惠券ids
     */
    private List<PreferentialPriceResponse.UserDiscountIdListBean> userDiscountIdList;
    /**
     * 订单类型
     */
    private String sellType;

    /**
     * 邮寄礼包或者发货
     */
    private String remark;
    /**
     * Age range text from the intent; shown as is and also reshaped into fitAge.
     */
    private String age;
    /**
     * 优惠券种类的最大数量
     */
    private int couponMaxCount;
    /**
     * 地址信息
     */
    private String address;
    /**
     * Id of the chosen mailing address; an empty value is what the confirm checks treat as "no
     * address".
     */
    private String addressId;
    /**
     * Address code name sent with the order, kept in step with addressId by every path that picks
     * an address.
     */
    private String addressCodeName;
    /**
     * 直播课开课日期
     */
    private String systemOpenDate;
    /**
     * Age range with the dash turned into a comma and the last character removed, sent with the
     * order and to the class time picker.
     */
    private String fitAge;
    /**
     * 系统课code
     */
    private String systemCourseCode;
    /**
     * 直播课id
     */
    private String liveCourseId;
    /**
     * Weekday label returned by the class time picker; sent back to the picker so it can show the
     * current choice.
     */
    private String weekName;
    /**
     * courseTime对象
     */
    private QueryDirectClassesResponse.CourseTimeListBean bean;
    /**
     * Coupon ids from the sell detail; for PAY_EXP they are preferred over other coupons, and they
     * are also passed to the coupon picker.
     */
    private List<String> discountAdditionList;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    /**
     * Price data passed in for PAY_SYS; when absent, payMoney stays zero and couponMaxCount stays
     * zero.
     */
    private CoursePriceBean priceResponse;
    @BindView(R.id.rv_tips)
    RecyclerView rvTips;
    @Inject
    HomeExperienceTipsAdapter tipsAdapter;
    @BindView(R.id.layout_details)
    LinearLayout layoutDetails;
    @BindView(R.id.layout_select_class_time)
    LinearLayout layoutSelectClassTime;
    @BindView(R.id.layout_product_detail)
    LinearLayout layoutProductDetail;
    @BindView(R.id.tv_postage)
    TextView tvPostage;
    /**
     * Electrical option flag from the intent, sent as showElectricalFlag; "3" is folded into "1"
     * before use.
     */
    private String electricalType;
    /**
     * Live type from priceResponse; forwarded to the class selection screen after a system
     * purchase.
     */
    private String liveType;
    /**
     * Raw start time from the intent; shown as is for PAY_EXP and formatted by DateUtils for the
     * order request.
     */
    private String courseStartTime;
    /**
     * Request codes for the picker screens; onActivityResult dispatches on them, and
     * CREATE_CHILD_BEFORE_SELECT_CLASS_CODE is handled even when the result is not OK.
     */
    private static final int ADD_ADDRESS_CODE = 200;
    private static final int SELECT_ADDRESS_CODE = 300;
    private static final int SELECT_COUPON_CODE = 100;
    private static final int SELECT_CLASS_TIME_CODE = 400;
    private static final int CREATE_CHILD_BEFORE_SELECT_CLASS_CODE = 500;
    /**
     * Subscription to WeChat payment results from the RxBus; disposed in onDestroy.
     */
    private Disposable wechatPaySuccess;
    /**
     * Payment channel sent with the order; starts as "Alipay" to match the preselected Alipay icon
     * and switches only through the two channel rows.
     */
    private String payChannel = "Alipay";
    /**
     * WeChat API handle created in initData and used to send the PayReq built from the server
     * parameters.
     */
    private IWXAPI iwxapi;
    /**
     * Training package id from the created bill; needed later when routing to class selection
     * after a system purchase.
     */
    private String abiTrainingPkgId;
    private String cognitionKey;
    private String teacherName;
    private String wechatHeader;
    private String wechatNum;
    private String startTime;
    private String title;
    private String costConfigId;
    /**
     * Set when the address picker returns so the following onResume skips the address reload,
     * which would otherwise replace the user's pick with the default address.
     */
    private boolean selectAddressCodeBack;
    /**
     * teacherId and scheduleId come from the class time picker and are copied into the order only
     * when both are non-empty.
     */
    private String teacherId;
    private String scheduleId;
    /**
     * Message code for Alipay results posted to mHandler; also used to drop pending results in
     * onDestroy.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Reloads the address list each time the screen becomes visible so that addresses added or
     * edited elsewhere show up. The conditions mirror the confirm check that requires an address.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so the flag set for a returned address pick is
        // seen here and cleared once, keeping that pick.
        if (selectAddressCodeBack) {
            selectAddressCodeBack = false;
            return;
        }
        // On first show the PAY_EXP sellType is still null, because the detail has not arrived, so
        // only the PAY_SYS branch can load addresses then; courseSellDetail issues the PAY_EXP
        // load itself.
        if ("PAY_SYS".equals(enterType) && !"highQuality".equals(systemCourseCode) && !"winterVacation".equals(systemCourseCode)) {
            getP().upParentExpreAddressList(getParentId());
        } else if ("PAY_EXP".equals(enterType) && ("1".equals(sellType) || ("3".equals(sellType) && "include".equals(remark)))) {
            getP().upParentExpreAddressList(getParentId());
        }
    }

    /**
     * Purchase protocol page address, rebuilt after every coupon calculation while the protocol
     * row is visible; opened by the protocol link and stored with the bill.
     */
    private String urlProtocol;
    /**
     * Query part of the protocol address (course name, dates, amounts), built in courseSellDetail
     * for PAY_SYS before the coupon request that uses it is sent.
     */
    private String urlProtocolPara;

    /**
     * Releases the WeChat result subscription and drops any queued Alipay result so paySuccess
     * cannot run after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribeRxBus(wechatPaySuccess);
        mHandler.removeMessages(SDK_PAY_FLAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_pay;
    }

    @Override
    protected void initInjector() {
        DaggerCoursePayComponent.builder().applicationComponent(getAppComponent())
                .coursePayModule(new CoursePayModule(this)).build().inject(this);
    }

    /**
     * Sets up the payment SDK and the page for the current mode, then starts the flow by
     * requesting the sell detail; prices for non-system modes arrive later in courseSellDetail.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("支付");
        // The WeChat API must be registered before sendReq is used in payUpAbiUserBill.
        iwxapi = WXAPIFactory.createWXAPI(context, null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Subscribes here so that a WeChat result event reaching the bus while this screen lives
        // is handled by paySuccess.
        registerEventBus();
        userDiscountIdList = new ArrayList<>();
        selectCouponList = new ArrayList<>();
        StrUtils.numTypeFace(tvPersonPhone);
        StrUtils.numTypeFace(tvCourseTime);
        StrUtils.numTypeFace(tvCourseAge);
        StrUtils.numTypeFace(tvCurrentPrice);
        StrUtils.numTypeFace(tvCoupon);
        StrUtils.numTypeFace(tvDiscountPrice);
        // Alipay starts selected, matching the initial payChannel value.
        rivAlipay.setSelected(true);
        rivWechat.setSelected(false);
        enterType = getIntent().getStringExtra("enterType");
        sellId = getIntent().getStringExtra("sellId");
        discountId = getIntent().getStringExtra("discountId");
        age = getIntent().getStringExtra("age");
        courseStartTime = getIntent().getStringExtra("courseStartTime");
        tvPostage.setText(Utils.getString(R.string.deliver_gift_packages));
        // PAY_EXP allows at most one coupon in the picker; the price is not known yet and is set
        // in courseSellDetail.
        if ("PAY_EXP".equals(enterType)) {
            targetType = "experience";
            couponMaxCount = 1;
            // replace keeps the length, so substring drops exactly the last character: "3-6岁"
            // becomes "3,6岁" and then "3,6".
            fitAge = age.replace("-", ",").substring(0, age.length() - 1);
            ivClassLogo.setImageResource(R.mipmap.ic_pay_logo);
        } else if ("PAY_SYS".equals(enterType)) {
            fitAge = age.replace("-", ",").substring(0, age.length() - 1);
            targetType = "system";
            // PAY_SYS receives its price data from the caller instead of from the sell detail, so
            // money fields are set here.
            priceResponse = (CoursePriceBean) getIntent().getSerializableExtra("priceResponse");
            systemOpenDate = getIntent().getStringExtra("openDate");
            electricalType = getIntent().getStringExtra("electricalType");
            // "3" is sent on as "1", so later checks and the order only ever see the folded value.
            if (electricalType.equals("3")) {
                electricalType = "1";
            }
            ivClassLogo.setImageResource(R.mipmap.ic_pay_sys_logo);
            if (priceResponse != null) {
                // Only the quarter course with electricalType "2" uses the NoElectrical price
                // pair; every other case uses the current and original prices.
                if ("quarter".equals(priceResponse.getSystemCourseCode()) && electricalType.equals("2")) {
                    payMoney = StrUtils.str2Num(priceResponse.getNoElectricalPrice());
                    payableMoney = StrUtils.str2Num(priceResponse.getNoElectricalPrice());
                    originalMoney = StrUtils.str2Num(priceResponse.getOriginalNoElectricalPrice());
                } else {
                    payMoney = StrUtils.str2Num(priceResponse.getCurrentPrice());
                    payableMoney = StrUtils.str2Num(priceResponse.getCurrentPrice());
                    originalMoney = StrUtils.str2Num(priceResponse.getOriginalPrice());
                }
                costConfigId = priceResponse.getCourseConfigId();
                // stripTrailingZeros with toPlainString prints "1999.00" as "1999" and avoids
                // scientific notation such as "1E+3".
                tvCurrentPrice.setText("¥" + payMoney.stripTrailingZeros().toPlainString());
                tvPayMoney.setText(payMoney.stripTrailingZeros().toPlainString());
                systemCourseCode = priceResponse.getSystemCourseCode();
                liveType = priceResponse.getLiveType();
                // One coupon is allowed per full 1000 of price, rounded down: 2999 gives 2, 999
                // gives 0.
                couponMaxCount = payMoney.divide(new BigDecimal(1000), 0, BigDecimal.ROUND_DOWN).intValue();
            }
            llBuyProtocol.setVisibility(View.VISIBLE);
            // highQuality and winterVacation need no mailing and hide the address, gift and class
            // time rows; winterVacationBrainwave keeps the address row but hides coupons and the
            // protocol.
            if ("highQuality".equals(systemCourseCode)) {
                layoutAddress.setVisibility(View.GONE);
                layoutGiftPackage.setVisibility(View.GONE);
                layoutSelectClassTime.setVisibility(View.GONE);
            } else if ("winterVacation".equals(systemCourseCode)) {
                layoutAddress.setVisibility(View.GONE);
                layoutGiftPackage.setVisibility(View.GONE);
                layoutSelectClassTime.setVisibility(View.GONE);
                layoutCoupon.setVisibility(View.GONE);
                llBuyProtocol.setVisibility(View.GONE);
            } else if ("winterVacationBrainwave".equals(systemCourseCode)) {
                layoutGiftPackage.setVisibility(View.GONE);
                layoutSelectClassTime.setVisibility(View.GONE);
                layoutCoupon.setVisibility(View.GONE);
                llBuyProtocol.setVisibility(View.GONE);
            } else {
                // When the live time is chosen after payment, the class time row stays in its
                // layout state here and the confirm check for liveCourseId is skipped.
                if (!Constants.SELECT_LIVE_TIME_AFTER_PAY) {
                    layoutSelectClassTime.setVisibility(View.VISIBLE);
                }
            }
        } else if ("PAY_EVA".equals(enterType)) {
            targetType = "evaluation";
            layoutCoupon.setVisibility(View.GONE);
            layoutAddress.setVisibility(View.GONE);
            layoutDetails.setVisibility(View.GONE);
        } else if ("PAY_BRAIN_WAVE".equals(enterType)) {
            tvPostage.setText(Utils.getString(R.string.deliver_time));
            targetType = "brainwave";
            ivClassLogo.setImageResource(R.mipmap.ic_pay_brain_wave);
            layoutProductDetail.setVisibility(View.GONE);
        }
        // The detail response drives the rest of the setup in courseSellDetail.
        getP().courseSellDetail(sellId, getParentId());
    }

    /**
     * Dispatches taps on the payment, channel, coupon, address, class time and protocol rows; the
     * picker rows open screens whose results come back through onActivityResult.
     */
    @OnClick({R.id.layout_select_class_time, R.id.tv_confirm_payment, R.id.layout_wechat, R.id.layout_alipay, R.id.layout_coupon, R.id.layout_address, R.id.tv_buy_protocol, R.id.layout_add_address})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_payment:
                // Confirm runs the checks in order and stops at the first one that fails, showing
                // a toast; only if all pass is the bill created.
                boolean needAddressFlag = false;
                if ("PAY_SYS".equals(enterType) && !("highQuality".equals(systemCourseCode)) && !("winterVacation".equals(systemCourseCode))) {
                    needAddressFlag = true;
                }
                // An address is needed for sellType "1", for sellType "3" with remark "include",
                // and for system courses other than highQuality and winterVacation.
                if (("1".equals(sellType) || ("3".equals(sellType) && "include".equals(remark)) || needAddressFlag) && TextUtils.isEmpty(addressId)) {
                    ToastUtils.showToastAtCenter("请添加邮寄地址");
                    return;
                }
                // Brain wave purchases always need a mailing address.
                if ("PAY_BRAIN_WAVE".equals(enterType) && TextUtils.isEmpty(addressId)) {
                    ToastUtils.showToastAtCenter("请添加邮寄地址");
                    return;
                }
                // Without a post-payment class choice, system courses other than highQuality and
                // winterVacation must have a live time picked first.
                if (!Constants.SELECT_LIVE_TIME_AFTER_PAY && "PAY_SYS".equals(enterType) && !"highQuality".equals(systemCourseCode) && !"winterVacation".equals(systemCourseCode)&&liveCourseId==null) {
                    ToastUtils.showToastAtCenter("请选择直播时间");
                    return;
                }
                // Every PAY_SYS purchase requires the protocol box to be checked.
                if ("PAY_SYS".equals(enterType) && !checkboxBuyProtocol.isChecked()) {
                    ToastUtils.showToastAtCenter("请勾选购买协议");
                    return;
                }
                // Paying by WeChat requires the WeChat app to be installed.
                if ("WeChat".equals(payChannel) && !CheckAppInstallUtils.isWeixinAvilible(this)) {
                    ToastUtils.showToastAtCenter("请先安装微信！");
                    return;
                }
                // Money fields sent here are the ones left by the last coupon calculation or
                // coupon pick, so payMoney is already net of discountMoney.
                CoursePayRequest request = new CoursePayRequest();
                request.setChildId(getChildId());
                request.setDiscountMoney(discountMoney);
                request.setOriginalMoney(originalMoney);
                request.setParentId(getParentId());
                request.setPayChannel(payChannel);
                request.setPayMoney(payMoney);
                request.setRemark("");
                request.setSellId(sellId);
                request.setTargetType(targetType);
                request.setUpAbiCostConfigId(costConfigId);
                request.setUserDiscountIdList(userDiscountIdList);
                request.setAddress(address);
                request.setAddressCodeName(addressCodeName);
                request.setAddressId(addressId);
                //传出去一个年龄
                request.setFitAge(fitAge);
                request.setSystemOpenDate(systemOpenDate);
                request.setLiveCourseId(liveCourseId);
                // The formatted start time is sent for every mode, not only PAY_EXP.
                request.setExperienceOpenDate(DateUtils.format(courseStartTime));
                request.setShowElectricalFlag(electricalType);
                // The picker result supplies both ids together; a half-filled pair is left out of
                // the request.
                if (!TextUtils.isEmpty(scheduleId) && !TextUtils.isEmpty(teacherId)) {
                    request.setScheduleId(scheduleId);
                    request.setTeacherId(teacherId);
                }
                // The created bill comes back in createUpAbiUserBill, which decides whether a
                // payment step is needed.
                getP().createUpAbiUserBill(request);
                break;
            // The two channel rows keep the icons and payChannel in step; the last tapped row
            // decides the channel.
            case R.id.layout_alipay:
                rivAlipay.setSelected(true);
                rivWechat.setSelected(false);
                payChannel = "Alipay";
                break;
            case R.id.layout_wechat:
                rivAlipay.setSelected(false);
                rivWechat.setSelected(true);
                payChannel = "WeChat";
                break;
            // The new address comes back under ADD_ADDRESS_CODE and is shown at once.
            case R.id.layout_add_address:
                Bundle bundle = new Bundle();
                bundle.putString("enterType", "PAY_PAGE");
                toActivityForResult(AddOrEditAddressActivity.class, bundle, ADD_ADDRESS_CODE);
                break;
            case R.id.layout_coupon:
                // calculationPreferentialList writes this exact text when the coupon list is
                // empty, so it doubles as the "no coupons" flag.
                if ("暂无优惠券".equals(tvCoupon.getText().toString())) {
                    ToastUtils.showToastAtCenter("暂无可用优惠券");
                    return;
                }
                Bundle couponBunle = new Bundle();
                // The picker gets the count limit, the category and the current selection so it
                // can preselect and cap choices.
                couponBunle.putInt("count", couponMaxCount);
                couponBunle.putString("couponType", targetType);
                couponBunle.putSerializable("selectCouponList", (Serializable) selectCouponList);
                couponBunle.putString("systemCourseCode", systemCourseCode);
                couponBunle.putString("sellType", sellType);
                // The cast assumes the sell detail list is an ArrayList.
                couponBunle.putStringArrayList("discountAdditionList", (ArrayList<String>) discountAdditionList);
                toActivityForResult(PaySelectCouponActivity.class, couponBunle, SELECT_COUPON_CODE);
                break;
            case R.id.layout_select_class_time:
                //选择直播时间
                Bundle classTimeBundle = new Bundle();
                // The current choice is sent so the picker can show it; the new choice returns
                // under SELECT_CLASS_TIME_CODE.
                classTimeBundle.putString("enterType", "TRAIN_SYS");
                classTimeBundle.putString("fitAge", fitAge);
                classTimeBundle.putString("openDate", systemOpenDate);
                classTimeBundle.putString("liveCourseId", liveCourseId);
                classTimeBundle.putString("weekName", weekName);
                classTimeBundle.putSerializable("courseTime", bean);
                toActivityForResult(SelectDirectClassesActivity.class, classTimeBundle, SELECT_CLASS_TIME_CODE);
                break;
            // The current addressId is passed so the picker can mark it; the pick returns under
            // SELECT_ADDRESS_CODE.
            case R.id.layout_address:
                Bundle selectAddressBundle = new Bundle();
                selectAddressBundle.putString("enterType", "PAY_PAGE");
                selectAddressBundle.putString("addressId", addressId);
                toActivityForResult(SelectAddressActivity.class, selectAddressBundle, SELECT_ADDRESS_CODE);
                break;
            case R.id.tv_buy_protocol:
                // urlProtocol holds the address built after the last coupon calculation, including
                // the net amount.
                WebViewActivity.start(urlProtocol);
                break;
            default:
                break;

        }
    }

    /**
     * Shows one address from the list and copies it into the order fields. An entry with the main
     * flag wins; with none flagged, the first entry is used.
     */
    @Override
    public void upParentExpreAddressList(List<AddressListResponse> addressListResponses) {
        if (addressListResponses != null && addressListResponses.size() > 0) {
            layoutAddress.setVisibility(View.VISIBLE);
            layoutNoAddress.setVisibility(View.GONE);
            // The loop stops at the first flagged entry; reaching the last index without one falls
            // back to index 0. With three entries and none flagged, entry 0 is applied at i = 2.
            for (int i = 0; i < addressListResponses.size(); i++) {
                //判断是否有默认地址，有就选择默认地址，没有就选择第一个地址
                if (addressListResponses.get(i).isMainFlage()) {
                    tvPersonName.setText(addressListResponses.get(i).getParentName());
                    tvPersonPhone.setText(addressListResponses.get(i).getParentPhone());
                    // "&" is removed before display and before the order string, which joins name,
                    // phone and address with commas.
                    tvPersonAddress.setText(addressListResponses.get(i).getExpreAddress().replace("&", ""));
                    address = addressListResponses.get(i).getParentName() + "," + addressListResponses.get(i).getParentPhone() + "," + addressListResponses.get(i).getExpreAddress().replace("&", "");
                    addressCodeName = addressListResponses.get(i).getAddressCodeName();
                    addressId = addressListResponses.get(i).getParentExpreAddressId();
                    break;
                } else {
                    if (i == addressListResponses.size() - 1) {
                        tvPersonName.setText(addressListResponses.get(0).getParentName());
                        tvPersonPhone.setText(addressListResponses.get(0).getParentPhone());
                        tvPersonAddress.setText(addressListResponses.get(0).getExpreAddress().replace("&", ""));
                        address = addressListResponses.get(0).getParentName() + "," + addressListResponses.get(0).getParentPhone() + "," + addressListResponses.get(0).getExpreAddress().replace("&", "");
                        addressCodeName = addressListResponses.get(0).getAddressCodeName();
                        addressId = addressListResponses.get(0).getParentExpreAddressId();
                    }
                }
            }
        } else {
            // An empty list clears the address fields to "", so the confirm checks that use
            // TextUtils.isEmpty will block payment until an address is added.
            address = "";
            addressCodeName = "";
            addressId = "";
            layoutAddress.setVisibility(View.GONE);
            layoutNoAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the page from the sell detail, sets prices for the non-system modes, and requests
     * coupons and addresses as the mode and sell type need.
     */
    @Override
    public void courseSellDetail(CourseDetailsResponse courseSellDetailResponse) {
        tvCourseName.setText(courseSellDetailResponse.getTitle());
        tvCourseAge.setText(age);
        sellType = courseSellDetailResponse.getSellType();
        title = courseSellDetailResponse.getTitle();
        // Kept for calculationPreferentialList, which must run after this field is set; the coupon
        // request is only sent further down in this method.
        discountAdditionList = courseSellDetailResponse.getDiscountAdditionList();
        // Discount info is a comma-separated list of tip texts shown in a horizontal row; "a,b"
        // gives two tips and "a" gives one.
        if (!TextUtils.isEmpty(courseSellDetailResponse.getDiscountInfo())) {
            rvTips.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvTips.addItemDecoration(new MyDividerItemDecoration(context, LinearLayoutManager.VERTICAL, 10.0F, R.color.colorTransparent));
            rvTips.setLayoutManager(layoutManager);
            List<String> discountTips = new ArrayList<>();
            if (courseSellDetailResponse.getDiscountInfo().contains(",")) {
                String[] strings = courseSellDetailResponse.getDiscountInfo().split(",");
                for (int i = 0; i < strings.length; i++) {
                    discountTips.add(strings[i]);
                }
            } else {
                discountTips.add(courseSellDetailResponse.getDiscountInfo());
            }
            tipsAdapter.setData(discountTips);
            rvTips.setAdapter(tipsAdapter);
        }
        //体验课
        if ("PAY_EXP".equals(enterType)) {
            // Experience courses take their price from the detail; payableMoney keeps the
            // undiscounted amount for later coupon picks.
            tvCourseTime.setText(courseStartTime);
            payMoney = courseSellDetailResponse.getCurrentPrice();
            payableMoney = courseSellDetailResponse.getCurrentPrice();
            originalMoney = courseSellDetailResponse.getOriginalPrice();
            tvCurrentPrice.setText("¥" + payMoney.stripTrailingZeros().toPlainString());
            tvPayMoney.setText(payMoney.stripTrailingZeros().toPlainString());
            // sellType decides the label, whether a gift is mailed (and so whether addresses load)
            // and which event key the coupon query uses.
            if ("1".equals(courseSellDetailResponse.getSellType())) {
                //2周综合
                tvCourseType.setText("2周综合体验训练");
                getP().upParentExpreAddressList(getParentId());
                getP().calculationPreferentialList(targetType, getParentId(), "1", "", discountId);
            } else if ("2".equals(courseSellDetailResponse.getSellType())) {
                //2周专项, 不需要邮寄 没有地址
                tvCourseType.setText("2周专项体验训练");
                //不显示礼包
                layoutGiftPackage.setVisibility(View.GONE);
                layoutAddress.setVisibility(View.GONE);
                // Type "2" is not mailed, so no address request is made and the confirm check does
                // not demand one.
                getP().calculationPreferentialList(targetType, getParentId(), "1", "activityExperienceRebateEvent", discountId);
            } else if ("3".equals(courseSellDetailResponse.getSellType())) {
                tvCourseType.setText("7天急速体验训练");
                //判断是否包含邮寄 不包含不需要查询地址，包含的需要查询地址
                layoutAddress.setVisibility(View.GONE);
                layoutGiftPackage.setVisibility(View.GONE);
                // remark is stored for the confirm and onResume checks; only "include" shows the
                // gift row and loads addresses.
                remark = courseSellDetailResponse.getRemark();
                if ("include".equals(remark)) {
                    layoutGiftPackage.setVisibility(View.VISIBLE);
                    getP().upParentExpreAddressList(getParentId());
                }
                getP().calculationPreferentialList(targetType, getParentId(), "1", "no_discount", discountId);
            }
        } else if ("PAY_SYS".equals(enterType)) {
            //系统课
            if (!"winterVacation".equals(systemCourseCode) && !"winterVacationBrainwave".equals(systemCourseCode)) {
                tvCourseType.setText("系统课");
            } else {
                tvCourseType.setText("寒假特训营");
            }
            // Dates come in with dashes and are shown with dots.
            tvCourseTime.setText(systemOpenDate.replace("-", "."));
            //根据课程周期计算结束日期
            String endDate = "";
            // The end date is the open date plus 6, 12 or 3 months for the three known course
            // lengths; other codes leave it empty.
            if ("halfYear".equals(systemCourseCode)) {
                endDate = DateUtils.getMonthOffset(systemOpenDate, 6);
            } else if ("throughoutYear".equals(systemCourseCode)) {
                endDate = DateUtils.getMonthOffset(systemOpenDate, 12);
            } else if ("quarter".equals(systemCourseCode)) {
                endDate = DateUtils.getMonthOffset(systemOpenDate, 3);
            }
            //拼接链接的入参， 原价是没有优惠价格
            urlProtocolPara = "courseName=" + courseSellDetailResponse.getTitle() + "&startTime=" + DateUtils.formatData(systemOpenDate, "yyyy年MM月dd日")
                    + "&endTime=" + DateUtils.formatData(endDate, "yyyy年MM月dd日") + "&totalAmount=" + payMoney + "&originalPrice=" + payMoney + "&otherFees=0";
            // Sent after urlProtocolPara is set so that the coupon callback can build the protocol
            // address; payMoney at this point is the undiscounted price.
            getP().calculationPreferentialList(targetType, getParentId(), "1", "", null);
        } else if ("PAY_EVA".equals(enterType)) {
            // Evaluation purchases request no coupons, so payMoney stays at the detail price and
            // discountMoney stays zero.
            payMoney = courseSellDetailResponse.getCurrentPrice();
            originalMoney = courseSellDetailResponse.getOriginalPrice();
            tvPayMoney.setText(payMoney.stripTrailingZeros().toPlainString());
        } else if ("PAY_BRAIN_WAVE".equals(enterType)) {
            // Brain wave purchases load both addresses and coupons; since this mode is neither
            // PAY_EXP nor PAY_SYS, the coupon callback only clears the selection and does not
            // apply coupons.
            payMoney = courseSellDetailResponse.getCurrentPrice();
            originalMoney = courseSellDetailResponse.getOriginalPrice();
            tvPayMoney.setText(payMoney.stripTrailingZeros().toPlainString());
            tvCurrentPrice.setText("¥" + payMoney.stripTrailingZeros().toPlainString());
            tvPayMoney.setText(payMoney.stripTrailingZeros().toPlainString());
            tvCourseType.setText("孚科思脑波仪器");
            getP().upParentExpreAddressList(getParentId());
            getP().calculationPreferentialList(targetType, getParentId(), "1", "", null);
        }
    }

    /**
     * Picks default coupons from the list returned by the server and recomputes the net amount;
     * the picker can later replace this choice through onActivityResult.
     */
    @Override
    public void calculationPreferentialList(List<CouponResponse> couponResponses) {
        //计算优惠券 ， 清空所有的优惠券，userDiscountIdList
        selectCouponList.clear();
        // Cleared together with selectCouponList because both lists describe the same selection.
        userDiscountIdList.clear();
        discountMoney = BigDecimal.ZERO;
        // A null or empty list shows the "no coupons" text that the coupon row tap checks for.
        if (couponResponses != null && couponResponses.size() > 0) {
            if ("PAY_EXP".equals(enterType)) {
                // With preferred ids, coupons whose id is in discountAdditionList are all applied;
                // the first coupon that differs from some preferred id is kept as a fallback.
                // Coupons [A, B] with preferred [B] apply B; preferred [C] applies A.
                if (discountAdditionList != null && discountAdditionList.size() != 0) {
                    //默认使用的优惠券
                    CouponResponse defaultCoupon = null;
                    for (CouponResponse preferential : couponResponses) {
                        for (String discountId : discountAdditionList) {
                            if (preferential.getId().equals(discountId)) {
                                selectCouponList.add(preferential);
                                PreferentialPriceResponse.UserDiscountIdListBean idListBean = new PreferentialPriceResponse.UserDiscountIdListBean();
                                idListBean.setUpAbiDiscountId(preferential.getId());
                                idListBean.setUpAbiUserDiscountId(preferential.getUpAbiUserDiscountId());
                                userDiscountIdList.add(idListBean);
                            } else {
                                if (defaultCoupon == null) {
                                    defaultCoupon = preferential;
                                }
                            }
                        }
                    }
                    // Matched coupons are summed; the fallback is used only when nothing matched.
                    if (selectCouponList.size() > 0) {
                        for (CouponResponse couponResponse : selectCouponList) {
                            discountMoney = discountMoney.add(couponResponse.getDiscountPrice());
                        }
                    } else {
                        if (defaultCoupon != null) {
                            discountMoney = defaultCoupon.getDiscountPrice();
                            PreferentialPriceResponse.UserDiscountIdListBean idListBean = new PreferentialPriceResponse.UserDiscountIdListBean();
                            idListBean.setUpAbiDiscountId(defaultCoupon.getId());
                            idListBean.setUpAbiUserDiscountId(defaultCoupon.getUpAbiUserDiscountId());
                            userDiscountIdList.add(idListBean);
                            selectCouponList.add(defaultCoupon);
                        }
                    }
                    // PAY_EXP subtracts from payMoney, which courseSellDetail set to the detail
                    // price just before requesting coupons.
                    payMoney = payMoney.subtract(discountMoney);
                    tvCoupon.setText("-¥" + discountMoney.stripTrailingZeros().toPlainString());
                    tvPayMoney.setText(payMoney.stripTrailingZeros().toPlainString());
                    tvDiscountPrice.setText("优惠券已抵扣：¥" + discountMoney.stripTrailingZeros().toPlainString());
                } else {
                    // With no preferred ids, the first coupon in the response is applied by
                    // itself.
                    discountMoney = couponResponses.get(0).getDiscountPrice();
                    payMoney = payMoney.subtract(discountMoney);
                    tvCoupon.setText("-¥" + discountMoney.stripTrailingZeros().toPlainString());
                    tvPayMoney.setText(payMoney.stripTrailingZeros().toPlainString());
                    tvDiscountPrice.setText("优惠券已抵扣：¥" + discountMoney.stripTrailingZeros().toPlainString());
                    selectCouponList.add(couponResponses.get(0));
                    PreferentialPriceResponse.UserDiscountIdListBean idListBean = new PreferentialPriceResponse.UserDiscountIdListBean();
                    idListBean.setUpAbiDiscountId(couponResponses.get(0).getId());
                    idListBean.setUpAbiUserDiscountId(couponResponses.get(0).getUpAbiUserDiscountId());
                    userDiscountIdList.add(idListBean);
                }

            } else if ("PAY_SYS".equals(enterType)) {
                // Below 1000 no coupon applies, which also matches couponMaxCount being 0 there;
                // payMoney is left unchanged.
                if (payMoney.compareTo(new BigDecimal(1000)) < 0) {
                    //不能使用优惠券的情况
                    layoutCoupon.setVisibility(View.GONE);
                    tvDiscountPrice.setText("");
                } else {
                    //使用优惠券
                    layoutCoupon.setVisibility(View.VISIBLE);
                    // For highQuality, coupons with event key "activityJPSystemEvent" take
                    // priority: meeting one drops anything taken so far and stops with that single
                    // coupon.
                    if ("highQuality".equals(systemCourseCode)) {
                        //精品课，有固定的优惠券
                        for (int i = 0; i < couponResponses.size(); i++) {
                            if ("activityJPSystemEvent".equals(couponResponses.get(i).getEventKey())) {
                                userDiscountIdList.clear();
                                selectCouponList.clear();
                                discountMoney = BigDecimal.ZERO;
                                discountMoney = discountMoney.add(couponResponses.get(i).getDiscountPrice());
                                selectCouponList.add(couponResponses.get(i));
                                PreferentialPriceResponse.UserDiscountIdListBean idListBean = new PreferentialPriceResponse.UserDiscountIdListBean();
                                idListBean.setUpAbiDiscountId(couponResponses.get(i).getId());
                                idListBean.setUpAbiUserDiscountId(couponResponses.get(i).getUpAbiUserDiscountId());
                                userDiscountIdList.add(idListBean);
                                break;
                            } else {
                                // Other coupons are taken in list order until couponMaxCount is
                                // reached; with a limit of 2 and three coupons, only the first two
                                // are used.
                                if (selectCouponList.size() < couponMaxCount) {
                                    discountMoney = discountMoney.add(couponResponses.get(i).getDiscountPrice());
                                    selectCouponList.add(couponResponses.get(i));
                                    PreferentialPriceResponse.UserDiscountIdListBean idListBean = new PreferentialPriceResponse.UserDiscountIdListBean();
                                    idListBean.setUpAbiDiscountId(couponResponses.get(i).getId());
                                    idListBean.setUpAbiUserDiscountId(couponResponses.get(i).getUpAbiUserDiscountId());
                                    userDiscountIdList.add(idListBean);
                                }
                            }
                        }
                    } else {
                        //非精品课，不使用精品课的优惠券
                        for (int i = 0; i < couponResponses.size(); i++) {
                            // Non-highQuality courses skip "activityJPSystemEvent" coupons and
                            // take the rest in list order up to couponMaxCount.
                            if (!"activityJPSystemEvent".equals(couponResponses.get(i).getEventKey())) {
                                if (selectCouponList.size() < couponMaxCount) {
                                    discountMoney = discountMoney.add(couponResponses.get(i).getDiscountPrice());
                                    selectCouponList.add(couponResponses.get(i));
                                    PreferentialPriceResponse.UserDiscountIdListBean idListBean = new PreferentialPriceResponse.UserDiscountIdListBean();
                                    idListBean.setUpAbiDiscountId(couponResponses.get(i).getId());
                                    idListBean.setUpAbiUserDiscountId(couponResponses.get(i).getUpAbiUserDiscountId());
                                    userDiscountIdList.add(idListBean);
                                }
                            }
                        }
                    }
                    // Computed from payableMoney, so PAY_SYS starts from the undiscounted price
                    // each time: 3000 with coupons of 200 and 300 gives 2500.
                    payMoney = payableMoney.subtract(discountMoney);
                    tvPayMoney.setText(payMoney.stripTrailingZeros().toPlainString());
                    tvCoupon.setText("-¥" + discountMoney.stripTrailingZeros().toPlainString());
                    tvDiscountPrice.setText("优惠券已抵扣：¥" + discountMoney.stripTrailingZeros().toPlainString());
                }
            }
        } else {
            tvCoupon.setText("暂无优惠券");
            tvDiscountPrice.setText("");
        }
        // The protocol address carries the net amount, so it is rebuilt after each calculation;
        // for modes without a visible protocol row it is left unset.
        if (llBuyProtocol.getVisibility() == View.VISIBLE) {
            urlProtocol = "http://www.protocol.example/purchaseprotocol/?" + urlProtocolPara + "&afterPreferential=" + payMoney.stripTrailingZeros().toPlainString();
        }
    }

    /**
     * Handles the created bill: a zero net amount goes straight to the success screen, otherwise
     * the bill id is sent to the payment request.
     */
    @Override
    public void createUpAbiUserBill(CreateOrderResponse response) {
        // compareTo is used instead of equals so that 0 and 0.00 both count as zero.
        if (payMoney.compareTo(BigDecimal.ZERO) == 0) {
            //可以免费支付 ,支付接口都不用调用
            startTime = response.getTargetStartTime();
            cognitionKey = response.getCognitionKey();
            // Only the first assistant's details are shown on the success screen.
            if (response.getAssistantList() != null && response.getAssistantList().size() > 0) {
                teacherName = response.getAssistantList().get(0).getName();
                wechatHeader = response.getAssistantList().get(0).getHeader();
                wechatNum = response.getAssistantList().get(0).getWechatNo();
            }
            Bundle bundle = new Bundle();
            bundle.putString("teacherName", teacherName);
            bundle.putString("wechatHeader", wechatHeader);
            bundle.putString("wechatNum", wechatNum);
            bundle.putString("startTime", startTime);
            bundle.putString("title", title);
            bundle.putString("cognitionKey", cognitionKey);
            bundle.putString("enterType", "PAY_SUCCESS_EXP");
            // The free path always uses the experience success mode, whatever enterType is.
            toActivity(CoursePaySuccessActivity.class, bundle);
            finish();
        } else {
            // Stored for the class selection route after a system purchase.
            abiTrainingPkgId = response.getUpAbiTrainingPkgId();
            getP().payUpAbiUserBill(response.getUpAbiUserBillId());
        }
        // While the protocol row is visible the protocol address is stored against the bill; this
        // also runs on the free path after finish().
        if (llBuyProtocol.getVisibility() == View.VISIBLE) {
            Map<String, String> map = new HashMap<>();
            map.put("upAbiUserBillId", response.getUpAbiUserBillId());
            map.put("protocolHtml", urlProtocol);
            map.put("protocolUrl", "");
            getP().addProtocol(map);
        }
    }

    /**
     * Takes the server's payment parameters and launches the SDK that matches the channel in the
     * response; the results arrive asynchronously through the bus event or mHandler.
     */
    @Override
    public void payUpAbiUserBill(SendPayResponse response) {
        startTime = response.getTargetStartTime();
        cognitionKey = response.getCognitionKey();
        if (response.getAssistantList() != null && response.getAssistantList().size() > 0) {
            teacherName = response.getAssistantList().get(0).getName();
            wechatHeader = response.getAssistantList().get(0).getHeader();
            wechatNum = response.getAssistantList().get(0).getWechatNo();
        }
        // The channel comes from the response, not from payChannel; an empty parameter string
        // launches nothing.
        if ("WeChat".equals(response.getPayChannel())) {
            //调用微信支付
            if (!TextUtils.isEmpty(response.getPayParameter())) {
                Gson gson = new Gson();
                // The parameter string is JSON whose fields map one to one onto the WeChat PayReq.
                PayResponse payResponse = gson.fromJson(response.getPayParameter(), new TypeToken<PayResponse>() {
                }.getType());
                PayReq request = new PayReq();
                request.appId = payResponse.getAppid();
                request.partnerId = payResponse.getPartnerid();
                request.prepayId = payResponse.getPrepayid();
                request.packageValue = payResponse.getPackageX();
                request.nonceStr = payResponse.getNoncestr();
                request.timeStamp = payResponse.getTimestamp();
                request.sign = payResponse.getSign();
                // extData tags the request so the WeChat result can be matched to this order flow.
                request.extData = "OrderPay";
                iwxapi.sendReq(request);
            }
        } else if ("Alipay".equals(response.getPayChannel())) {
            //调用支付宝支付
            if (!TextUtils.isEmpty(response.getPayParameter())) {
                // Alipay payV2 is run on a new thread and its result map is posted to mHandler so
                // that views and navigation are handled on the main thread.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(context);
                        // The second argument true lets the Alipay SDK show its loading indicator.
                        Map<String, String> result = alipay.payV2(response.getPayParameter(), true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }
    }

    /**
     * Created on the main thread, so handleMessage runs there; receives the Alipay result map
     * posted by the payment thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The cast relies on payUpAbiUserBill always posting the payV2 map under
                    // SDK_PAY_FLAG.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    // Any status other than "9000" leaves the user on this screen; success and
                    // failure are both logged to analytics.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess(true);
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("state", TextUtils.equals(resultStatus, "9000") ? "成功" : "失败");
                    map.put("from", "alipay");
                    MobclickAgent.onEvent(CoursePayActivity.this,"pay",map);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * CREATE_CHILD_BEFORE_SELECT_CLASS_CODE finishes the flow whatever the result; the other codes
     * act only on RESULT_OK with data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a system purchase with no child, a returned child lets the user go on to class
        // selection, while cancelling sends them home; either way this screen closes.
        if (CREATE_CHILD_BEFORE_SELECT_CLASS_CODE == requestCode) {
            Bundle bundle = new Bundle();
            if (resultCode == RESULT_OK) {
                //添加完成 可以去选择直播课了
                bundle.putString("toHome", "1");
                bundle.putString("abiTrainingPkgId", abiTrainingPkgId);
                bundle.putString("systemCourseCode", systemCourseCode);
                bundle.putString("liveType", liveType);
                toActivity(SelectDirectClassesActivity.class, bundle);
            } else {
                //没有添加完成 本次流程结束
                bundle.putString("function", "3");
                toActivity(HomeActivity.class, bundle);
            }
            // Finishing here ends the purchase flow that paySuccess left open while the child
            // screen was shown.
            finish();
        } else {
            if (data == null || resultCode != RESULT_OK) {
                return;
            } else {
                switch (requestCode) {
                    case ADD_ADDRESS_CODE:
                        layoutAddress.setVisibility(View.VISIBLE);
                        layoutNoAddress.setVisibility(View.GONE);
                        // A new address from the add screen becomes the selection at once;
                        // onResume still reloads the list afterwards, because the skip flag is set
                        // only for the address picker.
                        AddOrEditAddressResponse response = (AddOrEditAddressResponse) data.getSerializableExtra("addressInfo");
                        addressId = response.getParentExpreAddressId();
                        addressCodeName = response.getAddressCodeName();
                        address = response.getParentName() + "," + response.getParentPhone() + "," + response.getExpreAddress().replace("&", "");
                        tvPersonName.setText(response.getParentName());
                        tvPersonPhone.setText(response.getParentPhone());
                        tvPersonAddress.setText(response.getExpreAddress().replace("&", ""));
                        break;
                    case SELECT_COUPON_CODE:
                        // A coupon pick replaces the whole selection, so the lists and money
                        // restart from payableMoney before the returned coupons are applied.
                        selectCouponList.clear();
                        userDiscountIdList.clear();
                        payMoney = payableMoney;
                        discountMoney = BigDecimal.ZERO;
                        // The returned list replaces the field object, so the picker's list
                        // becomes the selection.
                        selectCouponList = (List<CouponResponse>) data.getSerializableExtra("selectCouponList");
                        //更新优惠
                        if (selectCouponList.size() > 0) {
                            for (CouponResponse preferential : selectCouponList) {
                                PreferentialPriceResponse.UserDiscountIdListBean idListBean = new PreferentialPriceResponse.UserDiscountIdListBean();
                                idListBean.setUpAbiDiscountId(preferential.getId());
                                idListBean.setUpAbiUserDiscountId(preferential.getUpAbiUserDiscountId());
                                userDiscountIdList.add(idListBean);
                            }
                            for (int i = 0; i < selectCouponList.size(); i++) {
                                discountMoney = discountMoney.add(selectCouponList.get(i).getDiscountPrice());
                            }
                            // payMoney was reset to payableMoney above, so the discount is
                            // subtracted once: 2000 with coupons 100 and 50 gives 1850.
                            payMoney = payMoney.subtract(discountMoney);
                            tvPayMoney.setText(payMoney.stripTrailingZeros().toPlainString());
                            tvDiscountPrice.setText("优惠券已抵扣：¥" + discountMoney.stripTrailingZeros().toPlainString());
                            tvCoupon.setText("-¥" + discountMoney.stripTrailingZeros().toPlainString());
                        } else {
                            // An empty pick shows the prompt text and the undiscounted amount.
                            tvCoupon.setText("选择优惠券");
                            tvPayMoney.setText(payMoney.stripTrailingZeros().toPlainString());
                            tvDiscountPrice.setText("");
                        }
                        break;
                    case SELECT_ADDRESS_CODE:
                        // Marks the pick so the next onResume keeps it instead of reloading the
                        // default address.
                        selectAddressCodeBack = true;
                        AddressListResponse addressInfo = (AddressListResponse) data.getSerializableExtra("addressInfo");
                        addressId = addressInfo.getParentExpreAddressId();
                        addressCodeName = addressInfo.getAddressCodeName();
                        address = addressInfo.getParentName() + "," + addressInfo.getParentPhone() + "," + addressInfo.getExpreAddress().replace("&", "");
                        tvPersonName.setText(addressInfo.getParentName());
                        tvPersonPhone.setText(addressInfo.getParentPhone());
                        tvPersonAddress.setText(addressInfo.getExpreAddress().replace("&", ""));
                        break;
                    case SELECT_CLASS_TIME_CODE:
                        // The class choice fields are all replaced together; the confirm check
                        // only needs liveCourseId to be non-null.
                        liveCourseId = data.getStringExtra("liveCourseId");
                        weekName = data.getStringExtra("weekName");
                        bean = (QueryDirectClassesResponse.CourseTimeListBean) data.getSerializableExtra("courseTime");
                        scheduleId = data.getStringExtra("scheduleId");
                        teacherId = data.getStringExtra("teacherId");
                        // Shows the weekday with the start and end times of the chosen slot.
                        tvClassBeginTime.setText(weekName + "  " + bean.getStartTime() + " - " + bean.getEndTime());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Listens for WeChat payment results published on the RxBus and runs the same success route as
     * Alipay, also logging the outcome to analytics.
     */
    private void registerEventBus() {
        wechatPaySuccess = BusProvider.getBus().toFlowable(WechatPaySuccessEvent.class).subscribe(new Consumer<WechatPaySuccessEvent>() {
            @Override
            public void accept(WechatPaySuccessEvent wechatPaySuccessEvent) throws Exception {
                paySuccess(wechatPaySuccessEvent.isPaySuccess);
                Map<String, String> map = new HashMap<>();
                map.put("state", wechatPaySuccessEvent.isPaySuccess ? "成功" : "失败");
                map.put("from", "wx");
                MobclickAgent.onEvent(CoursePayActivity.this, "pay", map);
            }
        });
    }

    /**
     * Routes after a confirmed payment; false does nothing. Each mode opens its own success screen
     * and then finishes, except for the child dialog path.
     */
    private void paySuccess(boolean paySuccess) {
        if (paySuccess) {
            // Evaluation and brain wave success screens get only the title and a mode string; the
            // experience screen also gets the assistant details taken from the bill.
            if ("PAY_EVA".equals(enterType)) {
                Bundle bundle = new Bundle();
                bundle.putString("enterType", "PAY_SUCCESS_EVA");
                bundle.putString("title", title);
                toActivity(CoursePaySuccessActivity.class, bundle);
            } else if ("PAY_EXP".equals(enterType)) {
                Bundle bundle = new Bundle();
                bundle.putString("teacherName", teacherName);
                bundle.putString("wechatHeader", wechatHeader);
                bundle.putString("wechatNum", wechatNum);
                bundle.putString("startTime", startTime);
                bundle.putString("cognitionKey", cognitionKey);
                bundle.putString("title", title);
                bundle.putString("enterType", "PAY_SUCCESS_EXP");
                toActivity(CoursePaySuccessActivity.class, bundle);
            } else if ("PAY_SYS".equals(enterType)) {
                if ("highQuality".equals(systemCourseCode)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("startTime", startTime);
                    bundle.putString("title", title);
                    bundle.putString("enterType", "PAY_SUCCESS_SYS");
                    toActivity(CoursePaySuccessActivity.class, bundle);
                } else {
                    // System courses other than highQuality either go to class selection or, when
                    // no child exists yet, ask for one first; without a post-payment class choice,
                    // the screen only closes.
                    if (Constants.SELECT_LIVE_TIME_AFTER_PAY) {
                        // The child count is read from shared preferences, with 0 used when it has
                        // never been stored.
                        int childCount = (int) SPUtils.get(context, "user", "childCount", 0);
                        if (childCount == 0) {
                            CreateChildInfoDialog dialog = new CreateChildInfoDialog(this);
                            dialog.show();
                            dialog.setCallback(() -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("enterType", "CREATE_CHILD_BEFORE_SELECT_CLASS");
                                toActivityForResult(AddChildActivity.class, bundle, CREATE_CHILD_BEFORE_SELECT_CLASS_CODE);
                            });
                            dialog.setOnCloseBtnClickCallback(new CreateChildInfoDialog.OnCloseBtnClickCallback() {
                                @Override
                                public void onClose() {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("function", "3");
                                    toActivity(HomeActivity.class, bundle);
                                    finish();
                                }
                            });
                            // Returns without finish() so this activity stays alive to receive
                            // CREATE_CHILD_BEFORE_SELECT_CLASS_CODE, or to be closed by the
                            // dialog's close callback.
                            return;
                        } else {
                            // With a child already present, the purchase goes straight to class
                            // selection using the package id kept from the bill.
                            Bundle bundle = new Bundle();
                            bundle.putString("toHome", "1");
                            bundle.putString("abiTrainingPkgId", abiTrainingPkgId);
                            bundle.putString("systemCourseCode", systemCourseCode);
                            bundle.putString("liveType", liveType);
                            toActivity(SelectDirectClassesActivity.class, bundle);
                        }
                    }
                }
            } else if ("PAY_BRAIN_WAVE".equals(enterType)) {
                Bundle bundle = new Bundle();
                bundle.putString("enterType", "COURSE_DETAILS_BRAIN_WAVE");
                bundle.putString("title", title);
                toActivity(CoursePaySuccessActivity.class, bundle);
            }
            // Closing here keeps the user from going back to a checkout screen that has already
            // been paid.
            finish();
        }
    }

}
