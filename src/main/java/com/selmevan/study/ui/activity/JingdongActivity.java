/*
 * Screen for redeeming exchange codes and buying an experience course. Three code boxes and a
 * bottom popup each check a code locally: it must carry a fixed two-letter prefix and be exactly
 * eight characters after trimming. A valid code is passed with the parent id to the injected
 * presenter. The response methods log an analytics event, then show a coupon dialog or open course
 * details or home, and then finish. The popup is an inner class, so it can reach the activity's
 * presenter and fields.
 */
package com.selmevan.study.ui.activity;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.analytics.MobclickAgent;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.utils.ACache;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.CoursePriceBean;
import com.selmevan.study.injector.components.DaggerJingdongComponent;
import com.selmevan.study.injector.modules.JingdongModule;
import com.selmevan.study.presenter.impl.JingdongPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.JingdongView;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.NoEmojiEditText;
import com.selmevan.study.widget.dialog.DialogJingdongCoupon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class JingdongActivity extends BaseActivity<JingdongPresenterImpl> implements JingdongView {
    @Override
    protected void initInjector() {
        // Builds the screen's component from the application component plus a JingdongModule that
        // wraps this activity as the view, then injects this activity's members.
        DaggerJingdongComponent.builder()
                .applicationComponent(getAppComponent())
                .jingdongModule(new JingdongModule(this))
                .build()
                .inject(this);
    }

    @BindView(R.id.et_experience_exchange_code)
    NoEmojiEditText etExperienceExchangeCode; // 兑换码
    @BindView(R.id.et_evaluation_exchange_code)
    NoEmojiEditText etEvaluationExchangeCode;
    @BindView(R.id.et_experience_complex_exchange_code)
    NoEmojiEditText etExperienceComplexExchangeCode;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_rush_buy)
    TextView tvRushBuy;
    private String isEvaOrExp;// 1评测，2专注力，3体验课
    private CustomPopup customPopup;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("京东专区");

        StrUtils.numTypeFace(tvExperience);
        StrUtils.numTypeFace(tvEvaluation);
        SpannableString languageString = new SpannableString("启明星专注力精品训练营包含1次专注力测评、14次家长课堂、24小时客服服务等。");
        // Span ends are exclusive, so 13..15 colours the characters at indices 13 and 14, and
        // 21..23 colours those at 21 and 22. Any change to the sentence requires recomputing these
        // offsets.
        languageString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E94E53)), 13, 15, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        languageString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E94E53)), 21, 23, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        tvExperience.setText(languageString);

        SpannableString languageStringPing = new SpannableString("30万+适龄儿童AI大数据，精准评估孩子，定制化成长计划，因材施教");
        // Indices 0..4 colour the leading "30万+".
        languageStringPing.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E94E53)), 0, 4, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        tvEvaluation.setText(languageStringPing);
        StrUtils.numTypeFace(tvPayMoney);
        StrUtils.numTypeFace(tvOriginalPrice);
        // The prices are fixed text here. The strike-through comes from setFlags, which replaces
        // every flag the paint had rather than adding to them.
        tvPayMoney.setText("49");
        tvOriginalPrice.setText("原价:"+ 199 + "元");
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // customPopup stays null until rush-buy is first tapped; after that, any popup still
        // showing is closed whenever the screen pauses.
        if (customPopup != null) {
            if (customPopup.isShow()) customPopup.dismiss();
        }
    }

    @OnClick({R.id.riv_experience_exchange, R.id.riv_evaluation_exchange, R.id.riv_experience_complex_exchange
            , R.id.tv_rush_buy})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rush_buy:
                // Each tap builds a new popup, and this reference is replaced so onPause always
                // sees the latest one.
                customPopup = new CustomPopup(JingdongActivity.this);
                new XPopup.Builder(JingdongActivity.this)
                        .autoOpenSoftInput(true)
                        .asCustom(customPopup)
                        .show();
                break;
            case R.id.riv_experience_complex_exchange:// 专注力练习
                // Each code branch trims the input, rejects an empty value, then requires its
                // prefix and exactly eight characters. For example, "TY123456" passes here, while
                // "TY12345" or "JS123456" gets the format toast.
                if (TextUtils.isEmpty(etExperienceComplexExchangeCode.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入兑换码");
                } else if (etExperienceComplexExchangeCode.getText().toString().trim().startsWith("TY") &&
                        etExperienceComplexExchangeCode.getText().toString().trim().length() == 8) {
                    isEvaOrExp = "2";// 1评测，2专注力，3体验课
                    // The box is cleared only after the presenter call has read the code, and an
                    // invalid code stays in the box so the user can correct it.
                    getP().createComplimentaryCouponsJD(etExperienceComplexExchangeCode.getText().toString().trim(),
                            getParentId());
                    etExperienceComplexExchangeCode.setText("");
                } else {
                    ToastUtils.showToastAtCenter("兑换码格式不正确哦");
                }
                break;
            case R.id.riv_experience_exchange:// 体验课
                if (TextUtils.isEmpty(etExperienceExchangeCode.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入兑换码");
                } else if (etExperienceExchangeCode.getText().toString().trim().startsWith("JS") &&
                        etExperienceExchangeCode.getText().toString().trim().length() == 8) {
                    // Same check as above, with prefix JS.
                    isEvaOrExp = "3";// 1评测，2专注力，3体验课
                    getP().createComplimentaryCouponsJD(etExperienceExchangeCode.getText().toString().trim(),
                            getParentId());
                    etExperienceExchangeCode.setText("");
                } else {
                    ToastUtils.showToastAtCenter("兑换码格式不正确哦");
                }
                break;
            case R.id.riv_evaluation_exchange:// 专注力评测
                if (TextUtils.isEmpty(etEvaluationExchangeCode.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入兑换码");
                } else if (etEvaluationExchangeCode.getText().toString().trim().startsWith("CP") &&
                        etEvaluationExchangeCode.getText().toString().trim().length() == 8) {
                    // Same check as above, with prefix CP.
                    isEvaOrExp = "1";// 1评测，2专注力，3体验课
                    getP().createComplimentaryCouponsJD(etEvaluationExchangeCode.getText().toString().trim(),
                            getParentId());
                    etEvaluationExchangeCode.setText("");
                } else {
                    ToastUtils.showToastAtCenter("兑换码格式不正确哦");
                }
                break;
        }
    }

    @Override
    public void createComplimentaryCouponsJD(CouponsJDResponse couponsJDResponse) {
        // A null response counts as failure: only the analytics event is sent, and the user sees
        // no message.
        if (couponsJDResponse != null) {
            Map<String, String> map = new HashMap<>();
            map.put("state", "成功");
            map.put("lx", "JD");
            MobclickAgent.onEvent(JingdongActivity.this, "exchange", map);
            // Discount type "3" opens course details directly with sellType "1"; any other type
            // shows a coupon dialog, and the destination is chosen when the user taps use.
            if ("3".equals(couponsJDResponse.getDiscountType())) {//体验课
                Bundle bundle = new Bundle();
                // An empty sellId stops here after the success event has already been logged, and
                // the screen stays open.
                if (TextUtils.isEmpty(couponsJDResponse.getSellId())) {
                    ToastUtils.showToastAtCenter("当前优惠券没有出售相应的课包，请联系客服。");
                    return;
                }
                // The SHOW_DIALOG flag is written to the cache before course details is opened,
                // just as courseSellDateList does.
                ACache.getInstance().put("SHOW_DIALOG", "true");
                ToastUtils.showToastAtCenter(Utils.getString(R.string.exchange_success));
                bundle.putString("sellType", "1");
                bundle.putString("sellId", couponsJDResponse.getSellId());
                bundle.putString("enterType", "COURSE_DETAILS_EXP");
                toActivity(CourseDetailsActivity.class, bundle);
                finish();
            } else {//评测、专注力
                // The listener captures couponsJDResponse, so the type and sellId checks run when
                // use is tapped, not when the dialog is built.
                DialogJingdongCoupon dialogJingdongCoupon = new DialogJingdongCoupon(context, couponsJDResponse.getDiscountType(), new DialogJingdongCoupon.UseListener() {
                    @Override
                    public void use() {
                        Bundle bundle = new Bundle();
                        // Type "1" opens HomeActivity with function "2"; type "2" opens course
                        // details with sellType "2"; any other type only finishes.
                        if ("1".equals(couponsJDResponse.getDiscountType())) {//评测
                            bundle.putString("function", "2");
                            toActivity(HomeActivity.class, bundle);
                        } else if ("2".equals(couponsJDResponse.getDiscountType())) {//专注力
                            if (TextUtils.isEmpty(couponsJDResponse.getSellId())) {
                                ToastUtils.showToastAtCenter("当前优惠券没有出售相应的课包，请联系客服。");
                                // Returning here skips finish, so the screen stays open behind the
                                // toast.
                                return;
                            }
                            bundle.putString("sellType", "2");
                            bundle.putString("sellId", couponsJDResponse.getSellId());
                            bundle.putString("enterType", "COURSE_DETAILS_EXP");
                            toActivity(CourseDetailsActivity.class, bundle);
                        }
                        finish();
                    }
                });
                dialogJingdongCoupon.setImageUrl(couponsJDResponse.getImageUrl());
                dialogJingdongCoupon.setDiscountPrice(couponsJDResponse.getDiscountPrice());
                dialogJingdongCoupon.show();
            }
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("state", "失败");
            map.put("lx", "JD");
            MobclickAgent.onEvent(JingdongActivity.this, "exchange", map);
        }
    }

    /**
     * 购买课程列表
     *
     * @param priceBeanList priceBeanList
     */
    @Override
    public void courseSellDateList(List<CoursePriceBean> priceBeanList) {
        if (priceBeanList == null || priceBeanList.size() == 0) {
            ToastUtils.showToastAtCenter("获取课程信息失败");
        } else {
            // Only the first entry is examined. If it is not a "common" experience course, nothing
            // happens and the screen stays open.
            if ("experience".equals(priceBeanList.get(0).getCourseType()) &&
                    "common".equals(priceBeanList.get(0).getExperienceCourseCode())) {//体验课
                ACache.getInstance().put("SHOW_DIALOG", "true");
                Bundle bundle = new Bundle();
                bundle.putString("enterType", "COURSE_DETAILS_EXP");
                bundle.putString("sellId", priceBeanList.get(0).getSellId());
                toActivity(CourseDetailsActivity.class, bundle);
                finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jingdong;
    }

    /**
     * 立即兑换 pop
     */
    public class CustomPopup extends BottomPopupView {
        /**
         * CustomPopup is a non-static inner class, so its clicks can call the activity's getP and
         * getParentId and set isEvaOrExp.
         */
        @BindView(R.id.et_exchange_code)
        NoEmojiEditText etExchangeCode;
        @BindView(R.id.tv_buy_direct)
        TextView tvBuyDirect;

        public CustomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            //绑定ButterKnife
            ButterKnife.bind(this);
            tvBuyDirect.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG |
                    Paint.ANTI_ALIAS_FLAG);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_exchange_jd;
        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @SingleClick
        @OnClick({R.id.space_top, R.id.iv_close, R.id.tv_exchange, R.id.tv_buy_direct})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_buy_direct:// 直接购买
                    dismiss();
                    // Requests the experience course sell list for this parent, with "1" as the
                    // second argument.
                    getP().courseSellDateList(
                            "experience", "1", getParentId());
                    break;
                case R.id.space_top:
                case R.id.iv_close:
                    dismiss();
                    break;
                case R.id.tv_exchange: // 立即兑换
                    dismiss();
                    // The popup is dismissed before the code is checked, so a format error appears
                    // as a toast after the popup has closed, and retrying means reopening it. The
                    // code is still read from the field after dismiss.
                    if (TextUtils.isEmpty(etExchangeCode.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入兑换码");
                    } else if (etExchangeCode.getText().toString().trim().startsWith("TY") &&
                            etExchangeCode.getText().toString().trim().length() == 8) {
                        // Uses the same TY rule and type value as the activity's focus-practice
                        // box.
                        isEvaOrExp = "2";// 1评测，2专注力，3体验课
                        getP().createComplimentaryCouponsJD(
                                etExchangeCode.getText().toString().trim(), getParentId());
                        etExchangeCode.setText("");
                    } else {
                        ToastUtils.showToastAtCenter("兑换码格式不正确哦");
                    }
                    break;

            }
        }

        @Override
        protected int getMaxHeight() {
            return 0;
        }

        @Override
        protected int getMaxWidth() {
            return 0;
        }
    }
}
