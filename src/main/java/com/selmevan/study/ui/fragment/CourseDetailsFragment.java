/*
 * Shows the sale details of one course and starts its purchase. The enterType argument selects one
 * of five modes: experience, system, winter system, evaluation and brain wave. The mode decides
 * which price, gift and label views stay visible and what the pay button does. Arguments are read
 * in initData, which asks the presenter for the course detail. The result comes back in
 * courseSellDetail, which fills the views and the banner pages. Paying opens the experience popup,
 * opens CoursePayActivity directly, or calls calculationPreferentialList and then
 * courseSellDateList, which show SystemTypePop. All these steps share enterType, sellId, sellType,
 * discountId, detailsResponse and couponResponseList.
 */
package com.selmevan.study.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.utils.ACache;
import com.selmevan.baselibrary.utils.ContentUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.response.CouponResponse;
import com.selmevan.study.bean.response.CourseBannerResponse;
import com.selmevan.study.bean.response.CourseDetailsResponse;
import com.selmevan.study.bean.response.CoursePriceBean;
import com.selmevan.study.injector.components.DaggerCourseDetailsFragmentComponent;
import com.selmevan.study.injector.modules.CourseDetailsFragmentModule;
import com.selmevan.study.presenter.impl.CourseDetailsFragmentPresenterImpl;
import com.selmevan.study.ui.activity.CourseDetailsActivity;
import com.selmevan.study.ui.activity.CoursePayActivity;
import com.selmevan.study.ui.adapter.CourseBannerAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.fragment.component.IntroduceFragment;
import com.selmevan.study.ui.view.CourseDetailsFragmentView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.widget.pop.ExperienceTypePop;
import com.selmevan.study.widget.xpop.SystemTypePop;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view that the presenter from getP() calls back, and as the listener that receives
 * the experience popup's selection through onSelect.
 */
public class CourseDetailsFragment extends BaseFragment<CourseDetailsFragmentPresenterImpl> implements
        CourseDetailsFragmentView, ExperienceTypePop.SelectExpCourseListener {

    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.vp_banner)
    ViewPager vpBanner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_start_class)
    TextView tvStartClass;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.tv_price_tip)
    TextView tvPriceTip;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_apply_count)
    TextView tvApplyCount;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.riv_gift_package)
    ResizableImageView rivGiftPackage;
    @BindView(R.id.tv_original_price_name)
    TextView tvOriginalPriceName;
    @BindView(R.id.tv_apply_count_name)
    TextView tvApplyCountName;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare;
    @BindView(R.id.tv_determine_pay)
    TextView tvDeterminePay;
    @BindView(R.id.ll_describe)
    LinearLayout llDescribe;


    /**
     * Filled by injection in initInjector. The module that builds it is handed the same
     * fragmentList instance, so that list is refilled in place and never reassigned.
     */
    @Inject
    CourseBannerAdapter bannerAdapter;
    /**
     * One banner page per entry parsed from the course's introNote JSON; it is cleared and rebuilt
     * on each detail response.
     */
    private List<CourseBannerFragment> fragmentList;     //课程banner图片list
    private List<CourseBannerResponse> bannerResponseList;

    private String enterType;                            //进入方式
    private String sellId;                               //售卖ID
    private String discountId;                           //优惠券ID
    private String sellType;                             //是体验课还是系统、浆果券

    private CourseDetailsResponse detailsResponse;       //课程基本信息
    private List<CouponResponse> couponResponseList;     //优惠劵列表数据

    /**
     * Copied from the latest detail response. It is passed to ExperienceTypePop and, in the two
     * system modes, decides whether the share layout or the pay button is shown.
     */
    private boolean buySystemOrRichExperienceFlag;//是否购买过系统课或者是富有经验课程  true:购买过  false:没有购买过
    /**
     * Optional. courseSellDetail checks it for null before pushing the course title.
     */
    private OnEventCallBack onEventCallBack;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_details;
    }

    @Override
    protected void initInjector() {
        // The list must exist before the component is built, because the module constructor takes
        // this instance.
        fragmentList = new ArrayList<>();
        DaggerCourseDetailsFragmentComponent
                .builder()
                .applicationComponent(getAppComponent())
                .courseDetailsFragmentModule(new CourseDetailsFragmentModule(this, getChildFragmentManager(), fragmentList))
                .build()
                .inject(this);
    }

    public void setOnEventCallBack(OnEventCallBack onEventCallBack) {
        this.onEventCallBack = onEventCallBack;
    }

    /**
     * Lets the host receive the course title once each detail response arrives.
     */
    public interface OnEventCallBack {
        void onSetTitle(String name);
    }

    /**
     * Puts the three string arguments in a Bundle and replaces the container's content.
     * commitAllowingStateLoss does not throw after the host's state is saved, but the transaction
     * can then be lost. The commit runs asynchronously, so the returned fragment is not yet
     * attached; callers use it to set the callback.
     */
    public static CourseDetailsFragment init(FragmentManager fm, int container, String enterType, String sellId, String discountId) {
        CourseDetailsFragment fragment = new CourseDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("enterType", enterType);
        bundle.putString("sellId", sellId);
        bundle.putString("discountId", discountId);
        fragment.setArguments(bundle);
        fm.beginTransaction().replace(container, fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created empty here. calculationPreferentialList fills it, and SystemTypePop later reads
        // it.
        couponResponseList = new ArrayList<>();

        StrUtils.numTypeFace(tvCurrentPrice);
        StrUtils.numTypeFace(tvApplyCount);
        StrUtils.numTypeFace(tvOriginalPrice);
        StrUtils.numTypeFace(tvStartClass);

        int screenWidth = DisplayUtil.getScreenWidth(MyApplication.getAppContext());
        // Keeps the banner at a 375:181 width-to-height ratio. Multiplying before the integer
        // division keeps precision: for a width of 1080, 1080*181 = 195480, and 195480/375 = 521.
        int height = screenWidth * 181 / 375;
        ViewGroup.LayoutParams layoutParams = vpBanner.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = height;
        vpBanner.setLayoutParams(layoutParams);

        bannerResponseList = new ArrayList<>();

        Bundle bundle = getArguments();

        // Expects arguments set by init. Without them the bundle is null and these reads fail.
        enterType = bundle.getString("enterType");
        sellId = bundle.getString("sellId");
        discountId = bundle.getString("discountId");

        // Every known mode requests the same course detail and differs only in which views it
        // shows or hides. An enterType matching none of them sends no request, so the screen stays
        // unfilled.
        if ("COURSE_DETAILS_EXP".equals(enterType)) {
            sellType = bundle.getString("sellType");
            getP().courseSellDetail(sellId, getParentId());
            rivGiftPackage.setVisibility(View.VISIBLE);
            rivGiftPackage.setImageResource(R.mipmap.ic_experience_gift);

        } else if ("COURSE_DETAILS_SYS".equals(enterType)) {
            getP().courseSellDetail(sellId, getParentId());
            rivGiftPackage.setVisibility(View.VISIBLE);
            rivGiftPackage.setImageResource(R.mipmap.ic_buy_brainware);
            // In system mode the gift image opens another details screen in brain-wave mode, with
            // sellId fixed to "1".
            rivGiftPackage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("enterType", "COURSE_DETAILS_BRAIN_WAVE");
                    bundle.putString("sellId", "1");
                    toActivity(CourseDetailsActivity.class, bundle);
                }
            });
        } else if ("COURSE_DETAILS_WINTER_SYS".equals(enterType)) {
            getP().courseSellDetail(sellId, getParentId());
            rivGiftPackage.setVisibility(View.GONE);
            llDescribe.setVisibility(View.GONE);
        } else if ("COURSE_DETAILS_EVA".equals(enterType)) {
            getP().courseSellDetail(sellId, getParentId());
            tvOriginalPrice.setVisibility(View.GONE);
            tvApplyCount.setVisibility(View.GONE);
            tvOriginalPriceName.setVisibility(View.GONE);
            tvApplyCountName.setVisibility(View.GONE);
        } else if ("COURSE_DETAILS_BRAIN_WAVE".equals(enterType)) {
            getP().courseSellDetail(sellId, getParentId());
            rivGiftPackage.setVisibility(View.GONE);
            tvApplyCount.setVisibility(View.GONE);
            tvApplyCountName.setVisibility(View.GONE);
            tvOriginalPriceName.setVisibility(View.GONE);
            tvOriginalPrice.setVisibility(View.GONE);

        }
    }

    /**
     * Guarded twice against repeat taps: by SingleClick and by the debouncing listener that the
     * binding class installs.
     */
    @OnClick({R.id.layout_share, R.id.tv_determine_pay})
    @SingleClick
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_share://分享
                // Sharing only shows the buy_course_conflict string as a centred toast.
                ToastUtils.showToastAtCenter(ContentUtils.getString(R.string.buy_course_conflict));
                break;
            case R.id.tv_determine_pay://确定支付
                // The experience popup reports the chosen option back through onSelect.
                if ("COURSE_DETAILS_EXP".equals(enterType)) {
                    new ExperienceTypePop(context, sellType, discountId, this, buySystemOrRichExperienceFlag).show();
                } else if ("COURSE_DETAILS_SYS".equals(enterType) || "COURSE_DETAILS_WINTER_SYS".equals(enterType)) {
                    getP().calculationPreferentialList("system", getParentId(), "1", "", null);
                } else if ("COURSE_DETAILS_EVA".equals(enterType)) {
                    // Evaluation mode goes straight to payment and passes detailsResponse, which
                    // stays null until courseSellDetail has run.
                    Bundle bundle = new Bundle();
                    bundle.putString("sellId", sellId);
                    bundle.putSerializable("detailsResponse", detailsResponse);
                    bundle.putString("enterType", "PAY_EVA");
                    toActivity(CoursePayActivity.class, bundle);
                } else if ("COURSE_DETAILS_BRAIN_WAVE".equals(enterType)) {
                    // Brain-wave mode loads coupons with type "brainwave".
                    // calculationPreferentialList then opens payment.
                    getP().calculationPreferentialList("brainwave", getParentId(), "1", "", null);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void courseSellDetail(final CourseDetailsResponse detailsResponse) {
        if (onEventCallBack != null)
            onEventCallBack.onSetTitle(detailsResponse.getTitle());
        // Old banner pages are dropped before the new ones are added, so a repeat response does
        // not duplicate them.
        fragmentList.clear();
        this.detailsResponse = detailsResponse;

        buySystemOrRichExperienceFlag = detailsResponse.isBuySystemOrRichExperienceFlag();

        // Only the system modes switch between share and pay. Every other mode leaves both views
        // as the layout defines them.
        if ("COURSE_DETAILS_SYS".equals(enterType) || "COURSE_DETAILS_WINTER_SYS".equals(enterType)) {

            if (buySystemOrRichExperienceFlag) {//购买过系统课或者是富有经验课程
                layoutShare.setVisibility(View.VISIBLE);
                tvDeterminePay.setVisibility(View.GONE);
            } else {//都没有购买
                layoutShare.setVisibility(View.GONE);
                tvDeterminePay.setVisibility(View.VISIBLE);
            }
        }

        // The popup needs a sellType. If the argument gave none, the response value is used, and
        // it sticks once it is non-empty.
        if (TextUtils.isEmpty(sellType))
            sellType = detailsResponse.getSellType();

        tvName.setText(detailsResponse.getTitle());

        if ("COURSE_DETAILS_EXP".equals(enterType) || "COURSE_DETAILS_SYS".equals(enterType) || "COURSE_DETAILS_BRAIN_WAVE".equals(enterType)
                || "COURSE_DETAILS_WINTER_SYS".equals(enterType)) {
            tvStartClass.setText(detailsResponse.getSubTitle());
            tvGift.setText(detailsResponse.getGiftInfo());
        } else if ("COURSE_DETAILS_EVA".equals(enterType)) {
            // In evaluation mode, commas in discountInfo become spaces, so "a,b" shows as "a b".
            // An empty value hides the line.
            if (!TextUtils.isEmpty(detailsResponse.getDiscountInfo())) {
                if (detailsResponse.getDiscountInfo().contains(",")) {
                    tvStartClass.setText(detailsResponse.getDiscountInfo().replace(",", " "));
                } else {
                    tvStartClass.setText(detailsResponse.getDiscountInfo());
                }
            } else {
                tvStartClass.setVisibility(View.GONE);
            }
        }

        // With no priceDesc, the BigDecimal price drops its trailing zeros: 99.00 shows as "99",
        // and 100.00 shows as "100" rather than "1E+2", because toPlainString is used. With
        // "59,tip" the price shows "59" and the tip shows "tip". The -1 limit keeps a trailing
        // empty part, so "59," still has an index 1. Without a comma the whole text is the price,
        // and the tip keeps its old text.
        if (TextUtils.isEmpty(detailsResponse.getPriceDesc())) {
            tvCurrentPrice.setText(detailsResponse.getCurrentPrice().stripTrailingZeros().toPlainString());
            tvPriceTip.setText("");
        } else {
            if (detailsResponse.getPriceDesc().contains(",")) {
                tvCurrentPrice.setText(detailsResponse.getPriceDesc().split(",", -1)[0]);
                tvPriceTip.setText(detailsResponse.getPriceDesc().split(",", -1)[1]);
            } else {
                tvCurrentPrice.setText(detailsResponse.getPriceDesc());
            }
        }
        tvOriginalPrice.setText("¥" + detailsResponse.getOriginalPrice().stripTrailingZeros().toPlainString());
        // Replaces the paint flags to strike through the original price while keeping
        // anti-aliasing.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间划线
        tvApplyCount.setText(detailsResponse.getApplyCnt());

        bannerResponseList.clear();
        if (!TextUtils.isEmpty(detailsResponse.getIntroNote())) {
            // introNote holds a JSON array of banner entries. Each entry becomes one
            // CourseBannerFragment, and the adapter is set only after the list is full. An empty
            // array or missing text hides the pager.
            bannerResponseList = new Gson().fromJson(detailsResponse.getIntroNote(), new TypeToken<List<CourseBannerResponse>>() {
            }.getType());
            if (bannerResponseList.size() > 0) {
                for (int i = 0; i < bannerResponseList.size(); i++) {
                    CourseBannerFragment fragment = CourseBannerFragment.init(bannerResponseList.get(i));
                    fragmentList.add(fragment);
                }
                vpBanner.setAdapter(bannerAdapter);
                vpBanner.setCurrentItem(0);
            } else {
                vpBanner.setVisibility(View.GONE);
            }
        } else {
            vpBanner.setVisibility(View.GONE);
        }

        // introMaterial is a JSON array of strings for the IntroduceFragment placed in
        // ll_introduce. Any parse or setup exception is swallowed, leaving that section out.
        if (!TextUtils.isEmpty(detailsResponse.getIntroMaterial())) {
            try {
                List<String> list = new Gson().fromJson(detailsResponse.getIntroMaterial(),
                        new TypeToken<List<String>>() {
                        }.getType());
                IntroduceFragment instance = IntroduceFragment.init(getChildFragmentManager(), R.id.ll_introduce, list);
                // A cached SHOW_DIALOG of "true" turns off the intro's loading indicator, because
                // the pay flow is about to start automatically below.
                if("true".equals(ACache.getInstance().getAsString("SHOW_DIALOG"))){
                    instance.setShowLoading(false);
                }
            } catch (Exception e) {
                // malformed intro material is ignored
            }
        }

        // One-shot auto-pay. The flag is cleared before the simulated click, so a later detail
        // load does not trigger payment again.
        if("true".equals(ACache.getInstance().getAsString("SHOW_DIALOG"))){
            ACache.getInstance().put("SHOW_DIALOG","");
            tvDeterminePay.performClick();
        }
    }

    @Override
    public void courseSellDateList(List<CoursePriceBean> responseList) {
        // A null or empty list ends the flow with an error toast and no popup.
        if (responseList == null || responseList.size() == 0) {
            ToastUtils.showToastAtCenter("获取课程信息失败");
            return;
        }
        // Only the first entry's course type is checked. A type other than "system" shows nothing.
        if ("system".equals(responseList.get(0).getCourseType())) {
            // The popup receives the coupons stored by calculationPreferentialList. The values
            // picked in it are forwarded to payment in system-pay mode.
            SystemTypePop systemTypePop = new SystemTypePop(context, responseList, couponResponseList, new SystemTypePop.SystemPriceListener() {
                @Override
                public void systemPrice(CoursePriceBean priceResponse, String ledOpen, String specialClass, String courseDate) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("priceResponse", priceResponse);
                    bundle.putString("age", specialClass);
                    // Dotted dates become dashed, so "yyyy.MM.dd" is sent as "yyyy-MM-dd".
                    bundle.putString("openDate", courseDate.replace(".", "-"));
                    bundle.putString("sellId", sellId);
                    bundle.putString("electricalType", ledOpen);
                    bundle.putString("enterType", "PAY_SYS");
                    toActivity(CoursePayActivity.class, bundle);
                }
            });
            systemTypePop.show();
        }
    }

    @Override
    public void onSelect(String id, String sellType, String startTime) {
        Bundle bundle = new Bundle();
        bundle.putString("sellId", id);
        bundle.putString("age", sellType);
        bundle.putString("sellType", this.sellType);
        bundle.putString("discountId", discountId);
        bundle.putString("courseStartTime", startTime);
        bundle.putString("enterType", "PAY_EXP");
        toActivity(CoursePayActivity.class, bundle);
    }

    @Override
    public void calculationPreferentialList(List<CouponResponse> responseList) {
        // Replaces the contents rather than the list itself, keeping the instance that
        // SystemTypePop is given.
        couponResponseList.clear();
        couponResponseList.addAll(responseList);

        // The two system modes differ only in the last argument, which is "true" for winter.
        // Brain-wave mode skips the date step and opens payment without using the coupons.
        if ("COURSE_DETAILS_SYS".equals(enterType)) {
            getP().courseSellDateList("system", "", getParentId(), "");
        } else if ("COURSE_DETAILS_WINTER_SYS".equals(enterType)) {
            getP().courseSellDateList("system", "", getParentId(), "true");
        } else if ("COURSE_DETAILS_BRAIN_WAVE".equals(enterType)) {
            Bundle bundle = new Bundle();
            bundle.putString("sellId", sellId);
            bundle.putString("enterType", "PAY_BRAIN_WAVE");
            toActivity(CoursePayActivity.class, bundle);
        }
    }
}
