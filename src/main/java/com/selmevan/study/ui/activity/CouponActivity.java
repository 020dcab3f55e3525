/*
 * Shows the user's coupons in three swipeable tabs and lets the user redeem an exchange code.
 * Three CouponFragment instances are built before injection so that CouponModule can pass them,
 * with the tab titles, to the injected CouponAdapter, and initData then connects that adapter to
 * the pager and tabs. Redeeming checks the code, saves its prefix in isEvaOrExp and sends it to
 * the presenter. The presenter replies through the CouponView callbacks, which refresh the visible
 * tab, show a result dialog and go to HomeActivity or CourseDetailsActivity before finishing.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.utils.XSingleClickUtil;
import com.selmevan.study.R;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.injector.components.DaggerCouponComponent;
import com.selmevan.study.injector.modules.CouponModule;
import com.selmevan.study.presenter.impl.CouponPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.CouponAdapter;
import com.selmevan.study.ui.fragment.CouponFragment;
import com.selmevan.study.ui.view.CouponView;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.NoEmojiEditText;
import com.selmevan.study.widget.dialog.DialogJingdongCoupon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CouponActivity extends BaseActivity<CouponPresenterImpl> implements CouponView {
    private static final String TAG = "CouponActivity";
    @BindView(R.id.layout_coupon)
    TabLayout layoutCoupon;
    @BindView(R.id.vp_coupon)
    ViewPager vpCoupon;
    @BindView(R.id.et_exchange_code)
    NoEmojiEditText etExchangeCode;

    @Inject
    CouponAdapter couponAdapter;

    private List<CouponFragment> fragmentList;
    /**
     * Tab titles in pager order (unused, used, expired); the title at index i labels
     * fragmentList.get(i).
     */
    private String[] titleString = new String[]{"未使用", "已使用", "已过期"};

    private CouponFragment couponFragmentNoUse;
    private CouponFragment couponFragmentAlreadyUse;
    private CouponFragment couponFragmentAlreadyExpired;

    /**
     * Read from shared preferences in initData and sent with every redemption request, with "" as
     * the default when the key is absent.
     */
    private String parentId;
    /**
     * Set from the exchange code prefix in onClick ("CP" gives "1", "TY" "2", "JS" "3", "JP" "4")
     * and read later by courseSellList to pick a destination; it is null until a valid code is
     * submitted.
     */
    private String isEvaOrExp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initInjector() {
        // The fragments must exist before the component is built because CouponModule receives
        // this list, and the list order fixes the tab order to match titleString.
        couponFragmentNoUse = new CouponFragment("1");
        couponFragmentAlreadyUse = new CouponFragment("2");
        couponFragmentAlreadyExpired = new CouponFragment("3");
        fragmentList = new ArrayList<>();
        fragmentList.add(couponFragmentNoUse);
        fragmentList.add(couponFragmentAlreadyUse);
        fragmentList.add(couponFragmentAlreadyExpired);
        // Injection fills couponAdapter, which initData sets on the pager, so this has to run
        // before initData.
        DaggerCouponComponent.builder()
                .applicationComponent(getAppComponent())
                .couponModule(new CouponModule(this, getSupportFragmentManager(), fragmentList, titleString))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //默认标题栏
        initToolBar(false);
        setTitleResId(R.string.coupon);
        parentId = SPUtils.get(context, "user", "parentId", "").toString();

        vpCoupon.setAdapter(couponAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages and keeps tab and page
        // selection in sync; the listener added below also reloads data on each selection.
        layoutCoupon.setupWithViewPager(vpCoupon);
        layoutCoupon.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0, 1 and 2 map to the unused, used and expired fragments, and only the
                // selected fragment's getData is called.
                vpCoupon.setCurrentItem(tab.getPosition());
                if (tab.getPosition() == 0) {
                    couponFragmentNoUse.getData();
                } else if (tab.getPosition() == 1) {
                    couponFragmentAlreadyUse.getData();
                } else if (tab.getPosition() == 2) {
                    couponFragmentAlreadyExpired.getData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Selects the first (unused) page on start.
        vpCoupon.setCurrentItem(0);
    }

    @OnClick({R.id.tv_exchange})
    protected void onClick(View v) {
        if (v.getId() == R.id.tv_exchange) {
            // Every check works on the trimmed text, so a code typed with surrounding spaces is
            // accepted and is sent without them.
            if (TextUtils.isEmpty(etExchangeCode.getText().toString().trim())) {
                ToastUtils.showToastAtCenter("请填写兑换码");
                return;
            }
            // This check comes after the empty test, so an empty field only gets the prompt to
            // enter a code.
            if (XSingleClickUtil.isFastDoubleClick(R.id.tv_exchange, 3)) {
                ToastUtils.showToastAtCenter("请勿重复点击该按钮");
                return;
            }
            // A code is valid only if, after trimming, it starts with CP, TY, JS or JP and is
            // exactly 8 characters long; for example "CP123456" passes, while "CP12345" (7
            // characters) and "AB123456" are rejected.
            if (!(etExchangeCode.getText().toString().trim().startsWith("CP") || etExchangeCode.getText().toString().trim().startsWith("TY")
                    || etExchangeCode.getText().toString().trim().startsWith("JS")
                    || etExchangeCode.getText().toString().trim().startsWith("JP")) || etExchangeCode.getText().toString().trim().length() != 8) {
                ToastUtils.showToastAtCenter("兑换码格式不正确哦");
                return;
            } else {
                // These tests repeat the prefix check above, so exactly one branch matches and
                // isEvaOrExp is always set here.
                if (etExchangeCode.getText().toString().trim().startsWith("CP")) {
                    isEvaOrExp = "1";
                } else if (etExchangeCode.getText().toString().trim().startsWith("TY")) {
                    isEvaOrExp = "2";
                } else if (etExchangeCode.getText().toString().trim().startsWith("JS")) {
                    isEvaOrExp = "3";
                } else if (etExchangeCode.getText().toString().trim().startsWith("JP")) {
                    isEvaOrExp = "4";
                }
                // The trimmed code is sent, and the reply arrives in createComplimentaryCouponsJD.
                getP().createComplimentaryCouponsJD(etExchangeCode.getText().toString().trim(),parentId);
                // The field is cleared as soon as the request is sent, before any reply arrives.
                etExchangeCode.setText("");
            }
        }
    }

    @Override
    public void createComplimentaryCouponsJD(CouponsJDResponse couponsJDResponse) {
        Map<String, String> mapAction = new HashMap<>();
        // A null response counts as a failure: only the analytics event is logged, with no
        // refresh, dialog or navigation.
        if (couponsJDResponse == null) {
            mapAction.put("state", "失败");
            mapAction.put("lx", "个人");
            MobclickAgent.onEvent(this, "exchange", mapAction);
            return;
        }
        mapAction.put("state", "成功");
        mapAction.put("lx", "JD");
        MobclickAgent.onEvent(this, "exchange", mapAction);
        // Only the fragment of the tab on screen reloads here; the other tabs reload when they are
        // selected.
        if (vpCoupon.getCurrentItem() == 0) {
            couponFragmentNoUse.getData();
        } else if (vpCoupon.getCurrentItem() == 1) {
            couponFragmentAlreadyUse.getData();
        } else if (vpCoupon.getCurrentItem() == 2) {
            couponFragmentAlreadyExpired.getData();
        }
        // The dialog receives the discount type, and its use callback routes by the same value:
        // "1" opens HomeActivity with function "2", "2" and "3" open experience course details
        // with sellType "2" and "1", and "4" opens system course details.
        DialogJingdongCoupon dialogJingdongCoupon = new DialogJingdongCoupon(context, couponsJDResponse.getDiscountType(), new DialogJingdongCoupon.UseListener() {
            @Override
            public void use() {
                Bundle mBundle = new Bundle();
                // For types "2", "3" and "4", an empty sellId only shows a toast and returns
                // early, so finish is skipped and this screen stays open.
                if ("1".equals(couponsJDResponse.getDiscountType())) {
                    mBundle.putString("function", "2");
                    toActivity(HomeActivity.class, mBundle);
                } else if ("2".equals(couponsJDResponse.getDiscountType())) {//体验课抵扣券
                    //直接调转到对应体验课的课程详情
                    if (TextUtils.isEmpty(couponsJDResponse.getSellId())) {
                        ToastUtils.showToastAtCenter("当前优惠券没有出售相应的课包，请联系客服。");
                        return;
                    } else {
                        mBundle.putString("sellType", "2");
                        mBundle.putString("sellId", couponsJDResponse.getSellId());
                        mBundle.putString("enterType", "COURSE_DETAILS_EXP");
                        toActivity(CourseDetailsActivity.class, mBundle);
                    }
                } else if ("3".equals(couponsJDResponse.getDiscountType())) {//直接跳转到对应的课程详情
                    if (TextUtils.isEmpty(couponsJDResponse.getSellId())) {
                        ToastUtils.showToastAtCenter("当前优惠券没有出售相应的课包，请联系客服。");
                        return;
                    } else {
                        mBundle.putString("sellType", "1");
                        mBundle.putString("sellId", couponsJDResponse.getSellId());
                        mBundle.putString("enterType", "COURSE_DETAILS_EXP");
                        toActivity(CourseDetailsActivity.class, mBundle);
                    }
                } else if ("4".equals(couponsJDResponse.getDiscountType())) {//直接跳转到对应的课程详情
                    if (TextUtils.isEmpty(couponsJDResponse.getSellId())) {
                        ToastUtils.showToastAtCenter("当前优惠券没有出售相应的课包，请联系客服。");
                        return;
                    } else {
                        mBundle.putString("enterType", "COURSE_DETAILS_SYS");
                        mBundle.putString("sellId", couponsJDResponse.getSellId());
                        toActivity(CourseDetailsActivity.class, mBundle);
                    }
                }
                // Reached after navigating, or directly for a discount type other than "1" to "4",
                // which closes the screen without opening anything.
                finish();
            }
        });
        dialogJingdongCoupon.setImageUrl(couponsJDResponse.getImageUrl());
        dialogJingdongCoupon.setDiscountPrice(couponsJDResponse.getDiscountPrice());
        dialogJingdongCoupon.show();
    }

    @Override
    public void courseSellList(LessonPackageResponse response) {
        Bundle bundle = new Bundle();
        // Routes by the prefix saved in isEvaOrExp: "2" (TY) and "3" (JS) use the first experience
        // package, "4" (JP) uses the first system package, and "1" or null skips navigation and
        // only finishes.
        if ("2".equals(isEvaOrExp) || "3".equals(isEvaOrExp)) {
            if (response.getExperienceList() != null && response.getExperienceList().size() > 0) {
                bundle.putString("enterType", "COURSE_DETAILS_EXP");
                if ("2".equals(isEvaOrExp)) {
                    // Here sellType is "1" for TY codes and "2" for JS codes.
                    bundle.putString("sellType", "1");
                } else if ("3".equals(isEvaOrExp)) {
                    bundle.putString("sellType", "2");
                }
                bundle.putString("sellId", response.getExperienceList().get(0).getId());
                toActivity(CourseDetailsActivity.class, bundle);
            } else {
                // When no matching package exists, the user goes to HomeActivity with function "1"
                // instead.
                bundle.putString("function", "1");
                toActivity(HomeActivity.class, bundle);
            }
        } else if ("4".equals(isEvaOrExp)) {
            if (response.getSystemList() != null && response.getSystemList().size() > 0) {
                bundle.putString("enterType", "COURSE_DETAILS_SYS");
                bundle.putString("sellId", response.getSystemList().get(0).getId());
                toActivity(CourseDetailsActivity.class, bundle);
            } else {
                bundle.putString("function", "1");
                toActivity(HomeActivity.class, bundle);
            }
        }
        // Runs on every path, so the coupon screen closes whether or not a new screen was opened.
        finish();
    }
}
