/*
 * Bottom sheet that lets the user pick an experience-course category, a start date and an age
 * band, then reports the choice through SelectExpCourseListener. Clicking a category sets sellType
 * and calls calculationPreferentialList. On success that call refills couponList and chains into
 * courseSellDateList, whose response is routed by its first item's experienceCourseCode to
 * setData, setSpeedDate or setSpecialDate. Each of these picks selectPriceBean, rebuilds the date
 * and age label lists and recomputes the shown prices from couponList. datePosition, agePosition
 * and selectPriceBean are shared between these loaders and onClick, where a -1 index or an empty
 * label list blocks confirmation.
 */
package com.selmevan.study.widget.pop;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.selmevan.baselibrary.utils.ActivityStack;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.CourseLabelBean;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.CoursePayRequest;
import com.selmevan.study.bean.response.CouponResponse;
import com.selmevan.study.bean.response.CoursePriceBean;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.ui.activity.CourseSharePosterActivity;
import com.selmevan.study.ui.adapter.quick.CourseAbilityAdapter;
import com.selmevan.study.ui.adapter.quick.CourseLabelAdapter;
import com.selmevan.study.ui.adapter.quick.CourseLargeLabelAdapter;
import com.selmevan.study.ui.adapter.quick.CoursePropLabelAdapter;
import com.selmevan.study.utils.NetUtils;
import com.selmevan.study.utils.action.SPAction;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/*
体验课的类型弹窗
 */

public class ExperienceTypePop extends BottomPopupView implements SPAction {
    /**
     * Stored by the constructor and read by configRvHorizontal for layout managers and
     * decorations; init's own context parameter is not used for that.
     */
    private Context context;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare;
    @BindView(R.id.ll_prop)
    LinearLayout llProp;
    @BindView(R.id.rv_prop)
    RecyclerView rvProp;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice; //总价格
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice; //原价
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice; //优惠金额
    @BindView(R.id.layout_discount)
    LinearLayout layoutDiscount; //优惠金额布局

    @BindView(R.id.rv_special)
    RecyclerView rvSpecial; //各种水平的专项能力

    private CourseLargeLabelAdapter courseTypeAdapter; //课程大标签
    private CourseAbilityAdapter specialAbilityAdapter; //专项能力
    /**
     * Takes the response list by reference in setSpecialDate, so it is the same object the ability
     * click listener reads from.
     */
    private List<CoursePriceBean> specialAbilityList = new ArrayList<>(); //专项列表
    private List<CoursePriceBean> propAbilityList = new ArrayList<>(); //道具课
    /**
     * Index into specialAbilityList; defaults to the first entry whose evaluationFlag is "true",
     * else 0.
     */
    private int abilityPosition; //专项课为基础课时，需要选中的位置

    /**
     * Set by the category click handler to "3" (standard), "2" (special ability) or "1" (paid);
     * passed as courseType to courseSellDateList and mapped back to a category position at the end
     * of init.
     */
    private String sellType; //课程类型
    /**
     * Forwarded unchanged in every coupon request; courseSellDateList is called with an empty
     * discountId instead.
     */
    private String discountId; //优惠卡的id值
    private CoursePropLabelAdapter propAdapter; //道具课脚手架

    @BindView(R.id.rv_date)
    RecyclerView rvDate; //各种标签日期
    @BindView(R.id.rv_ages)
    RecyclerView rvAges; //各种标签年龄
    private CourseLabelAdapter dateAdapter; //日期标签
    private CourseLabelAdapter agesAdapter; //年龄标签
    private List<CourseLabelBean> dateList = new ArrayList<>(); //选择的日期
    private List<CourseLabelBean> agesList = new ArrayList<>(); //选择的年龄数据
    /**
     * Index into dateList read by the confirm button; -1 means the selected course had no start
     * dates.
     */
    private int datePosition; //选择的时间,决定日期标签里哪个标签默认为选中
    private int propPosition; //选择的道具课,决定道具课标签里哪个标签默认为选中
    /**
     * Index into agesList read by the confirm button; -1 means the selected course had no fit
     * ages.
     */
    private int agePosition; //选择的年龄,决定年龄标签里哪个标签默认为选中
    /**
     * Its sellId is what confirm reports; replaced by setData and by the ability and prop click
     * listeners.
     */
    private CoursePriceBean selectPriceBean; //选中的课程信息

    /**
     * Coupon ids accepted by the course being priced, taken from the bean in
     * calcDiscountAndShowAllPrice.
     */
    private List<String> discountAdditionList;

    /**
     * Refilled on each successful coupon response just before courseSellDateList is called, so
     * pricing reads the coupons fetched in the same round.
     */
    private List<CouponResponse> couponList = new ArrayList<>(); //优惠券列表
    private SelectExpCourseListener selectExpCourse;
    /**
     * Read only when the paid category (position 2) is clicked: true swaps the buy area for the
     * share entry and sends no request.
     */
    private boolean isBuySystemOrRichExperienceFlag; //如果课程是付费体验课，才会有分享有优惠卡，提示不能购买和使用礼品卡


    /**
     * Stores the arguments without fetching anything; loading starts from onCreate once the views
     * exist.
     */
    public ExperienceTypePop(Context context, String type, String discountId, SelectExpCourseListener selectExpCourse,
                             boolean isBuySystemOrRichExperienceFlag) {
        super(context);
        this.context = context;
        this.sellType = type;
        this.discountId = discountId;
        this.selectExpCourse = selectExpCourse;
        this.isBuySystemOrRichExperienceFlag = isBuySystemOrRichExperienceFlag;

        // The builder's return value is discarded, so this call is made only for what asCustom
        // does to this view; showing the popup is left to the caller.
        new XPopup.Builder(context)
                .asCustom(this);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to come before init, which uses the @BindView fields at once.
        ButterKnife.bind(this);
        init(getContext());
    }


    //课程大类，专项能力列表设置为横向
    private void configRvHorizontal(RecyclerView recyclerView) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // The count check keeps a second spacing decoration from stacking when the same
        // RecyclerView is configured again.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new MyDividerItemDecoration(context, 1, 10.0F,
                    R.color.colorTransparent));
        }
    }


    private void init(Context context) {
        // Applies the numeric typeface from StrUtils to the three price views.
        StrUtils.numTypeFace(tvTotalPrice);
        StrUtils.numTypeFace(tvOriginalPrice);
        StrUtils.numTypeFace(tvDiscountPrice);
        //横线
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                | Paint.ANTI_ALIAS_FLAG);

        //课程类型
        configRvHorizontal(rvCourseType);
        courseTypeAdapter = new CourseLargeLabelAdapter();
        courseTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Setting each item's flag from i == position leaves exactly one selected label
                // before the full redraw.
                List<CourseLabelBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect((i == position));
                }
                adapter.notifyDataSetChanged();
                llProp.setVisibility(View.GONE); //道具课只有在标准体验课选中的情况下展示

                //标准体验课
                if (position == 0) {
                    llProp.setVisibility(View.VISIBLE); //只要点击到标准体验课，就展示道具课列表
                    //标准体验课
                    sellType = "3";
                    // Standard category: ability panel hidden, buy area shown, and the coupon
                    // request uses eventKey "no_discount".
                    layoutSpecialAbility.setVisibility(View.GONE); //专项能力布局
                    layoutBuy.setVisibility(View.VISIBLE);
                    layoutShare.setVisibility(View.GONE);

                    //选择之后，获取所选择的课程售卖时间和年龄相关的
                    calculationPreferentialList("experience", getParentId(), "1",
                            "no_discount", discountId);
                    // The date index is reset while the request is still in flight; the labels
                    // themselves are rebuilt only when the response arrives.
                    datePosition = 0;
                }
                //专项能力课
                else if (position == 1) {
                    // Special-ability category: ability panel shown, coupon request with eventKey
                    // "activityExperienceRebateEvent".
                    sellType = "2";
                    layoutSpecialAbility.setVisibility(View.VISIBLE);
                    datePosition = 0;
                    layoutBuy.setVisibility(View.VISIBLE);
                    layoutShare.setVisibility(View.GONE);
                    calculationPreferentialList("experience", getParentId(), "1",
                            "activityExperienceRebateEvent", discountId);
                }
                //付费体验课
                else if (position == 2) {
                    // Paid category: the request, when sent, uses an empty eventKey.
                    sellType = "1";
                    layoutSpecialAbility.setVisibility(View.GONE);
                    if (isBuySystemOrRichExperienceFlag) {
                        //如果购买了一对一，系统课，畅享体验课。
                        //则“付费体验课"选项不可购买入口和礼品卡使用入口隐藏，只显示分享海报入口
                        layoutBuy.setVisibility(View.GONE);
                        layoutShare.setVisibility(View.VISIBLE);
                    } else {
                        layoutBuy.setVisibility(View.VISIBLE);
                        layoutShare.setVisibility(View.GONE);
                        //选择之后，获取所选择的课程售卖时间和年龄相关的
                        calculationPreferentialList("experience", getParentId(), "1",
                                "", discountId);
                        datePosition = 0;
                    }

                }
            }
        });

        rvCourseType.setAdapter(courseTypeAdapter);
        //课程大类标签
        List<CourseLabelBean> labelBeanList = new ArrayList<>();
        // The category labels come from a one-element array, so the adapter holds a single label
        // at index 0.
        for (String s : new String[]{"7天急速体验训练"}) {
            CourseLabelBean bean = new CourseLabelBean(s);
            labelBeanList.add(bean);
        }
        courseTypeAdapter.setList(labelBeanList);

        //专项能力
        configRvHorizontal(rvSpecial);
        configRvHorizontal(rvProp); //道具课

        // Created once and reused; setSpeedDate only swaps its data and listener, while
        // setSpecialDate builds a new ability adapter each time.
        propAdapter = new CoursePropLabelAdapter();
        rvProp.setAdapter(propAdapter);


        //课程起始日期
        configRvHorizontal(rvDate);
        dateAdapter = new CourseLabelAdapter();
        rvDate.setAdapter(dateAdapter);

        //日期标签点击展示
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Only the index is recorded; confirm reads the label at this index from dateList.
                datePosition = i;
            }
        });


        //课程适用年龄
        configRvHorizontal(rvAges);
        agesAdapter = new CourseLabelAdapter();
        rvAges.setAdapter(agesAdapter);

        //适用年龄标签点击展示背景
        agesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Only the index is recorded; confirm reads the label at this index from agesList.
                agePosition = i;
            }
        });


        //设置课程大类的选中样式
        if ("1".equals(sellType)) {
            // Maps sellType back to the category position used by the click handler ("1"→2, "2"→1,
            // "3"→0); any other value passes no position to the adapter.
            courseTypeAdapter.setOnItemClick(getPopupContentView(), 2);
        } else if ("2".equals(sellType)) {
            courseTypeAdapter.setOnItemClick(getPopupContentView(), 1);
        } else if ("3".equals(sellType)) {
            courseTypeAdapter.setOnItemClick(getPopupContentView(), 0);
        }

    }

    /**
     * 获取可用的优惠券列表，再获取相关的课程售卖信息
     */
    public void calculationPreferentialList(String applyType, String parentId, String type
            , String eventKey, String discountId) {
        // Returns early when NetUtils reports a network problem, so no request is built and no
        // state changes.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Fields come straight from the arguments; the category handlers pass applyType
        // "experience" and type "1".
        CoursePayRequest request = new CoursePayRequest();
        request.setApplyType(applyType); //体验课
        request.setParentId(parentId);
        request.setType(type); //可用
        request.setEventKey(eventKey);
        request.setDiscountId(discountId);

        // No loading dialog here; the dialog is attached only to the chained course request.
        Api.getApiService()
                .calculationPreferentialList(request)
                .compose(XApi.<ResultBean<List<CouponResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<CouponResponse>>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<CouponResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showToastAtCenter(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<CouponResponse>> listResultBean) {
                        // Only result code "200" counts as success; any other code shows the
                        // server description and ends the chain before the course request.
                        if ("200".equals(listResultBean.getResultCode())) {
                            // Clearing before addAll replaces the coupons instead of piling them
                            // up across category switches.
                            couponList.clear();
                            couponList.addAll(listResultBean.getResult());

                            //获取历史指定的课程，对应的年级和日期
                            courseSellDateList("experience", sellType, getParentId(), "");
                        } else {
                            ToastUtils.showToastAtCenter(listResultBean.getResultDesc());
                        }
                    }
                });
    }


    /**
     * 获取根据选择的课程，获取相关的标签信息
     */
    public void courseSellDateList(String applyType, String courseType, String parentId, String discountId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // Same network guard as the coupon call, but this chain also wraps the request in a
        // DialogTransformer built from the popup's context.
        Api.getApiService()
                .courseSellDateList(applyType, courseType, parentId, discountId)
                .compose(XApi.<ResultBean<List<CoursePriceBean>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<CoursePriceBean>>>getScheduler())
                .compose(new DialogTransformer(getContext()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<CoursePriceBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showToastAtCenter(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<CoursePriceBean>> listResultBean) {
                        if ("200".equals(listResultBean.getResultCode())) {
                            // The branches below inspect element 0 only: "common" goes to setData,
                            // "speed" to setSpeedDate, any other code to setSpecialDate, and a
                            // first element whose courseType is not "experience" leads to no
                            // update.
                            List<CoursePriceBean> result = listResultBean.getResult();
                            // A null or empty list is reported and leaves the previous labels and
                            // selection in place.
                            if (result == null || result.size() == 0) {
                                ToastUtils.showToastAtCenter("获取课程信息失败");
                                return;
                            }
                            //有数据才添加数据
                            if ("experience".equals(result.get(0).getCourseType())) {
                                //标准体验课
                                if ("common".equals(result.get(0).getExperienceCourseCode())) {
                                    setData(result, couponList);
                                }
                                //道具课,这一部分逻辑主要用处于道具课标签列表的
                                else if ("speed".equals(result.get(0).getExperienceCourseCode())) {
                                    setSpeedDate(result, couponList);
                                }
                                //专项能力课
                                else {
                                    setSpecialDate(result, couponList);
                                }
                            }

                        } else {
                            ToastUtils.showToastAtCenter(listResultBean.getResultDesc());
                        }
                    }
                });
    }


    /**
     * 标准体验课类型
     *
     * @param responseList
     */
    public void setData(List<CoursePriceBean> responseList, List<CouponResponse> couponResponseList) {
        // The standard course uses only the first bean of the response.
        if (responseList == null || responseList.size() == 0) {
            ToastUtils.showToastAtCenter("数据异常");
            return;
        } else {
            selectPriceBean = responseList.get(0);
        }
        // A missing date list sets datePosition to -1 so confirm refuses, and returns before ages,
        // labels and prices are touched; the age check below works the same way for agePosition.
        if (selectPriceBean.getCourseStartDates() == null || selectPriceBean.getCourseStartDates().size() == 0) {
            datePosition = -1;
            ToastUtils.showToastAtCenter("日期数据异常");
            return;
        }
        if (selectPriceBean.getFitAges() == null || selectPriceBean.getFitAges().size() == 0) {
            agePosition = -1;
            ToastUtils.showToastAtCenter("年龄数据异常");
            return;
        }

        //初始化年龄和日期和服务
        initDateAndAgeRecyclerView(selectPriceBean);
        // Runs after the label rebuild, so both reflect the same selectPriceBean.
        calcDiscountAndShowAllPrice(selectPriceBean);
    }

    /**
     * 专项能力课类型
     *
     * @param responseList
     */
    public void setSpecialDate(List<CoursePriceBean> responseList, List<CouponResponse> couponResponseList) {
        if (responseList == null || responseList.size() == 0) {
            ToastUtils.showToastAtCenter("数据异常");
            return;
        }
        // The previous list is cleared before the field takes the new response list by reference.
        specialAbilityList.clear();
        abilityPosition = 0; //决定专项课程标签哪一个默认为选说
        specialAbilityList = responseList;
        // A new adapter and listener per response, so the listener captures this call's
        // responseList.
        specialAbilityAdapter = new CourseAbilityAdapter();
        rvSpecial.setAdapter(specialAbilityAdapter);

        //专项能力标签点击展示背景
        specialAbilityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                abilityPosition = i;
                // The tapped index is applied to responseList, the same object now held in
                // specialAbilityList.
                selectPriceBean = responseList.get(abilityPosition); //选择改变之后，重新赋值selectPriceBean
                // Same -1 validation as setData, here for the tapped ability course.
                if (selectPriceBean.getCourseStartDates() == null || selectPriceBean.getCourseStartDates().size()
                        == 0) {
                    datePosition = -1;
                    ToastUtils.showToastAtCenter("日期数据异常");
                    return;
                }
                if (selectPriceBean.getFitAges() == null || selectPriceBean.getFitAges().size() == 0) {
                    agePosition = -1;
                    ToastUtils.showToastAtCenter("年龄数据异常");
                    return;
                }
                initDateAndAgeRecyclerView(specialAbilityList.get(abilityPosition));
                calcDiscountAndShowAllPrice(specialAbilityList.get(abilityPosition));
            }
        });


        // Default selection is the first bean with evaluationFlag "true"; with flags [false, true,
        // true] it is 1, and with none it stays 0.
        for (int i = 0; i < specialAbilityList.size(); i++) {
            CoursePriceBean coursePriceBean = specialAbilityList.get(i);
            if ("true".equals(coursePriceBean.getEvaluationFlag())) {
                abilityPosition = i; //默认选中带测评标记的课程
                break;
            }
        }
        specialAbilityAdapter.setList(specialAbilityList);
        // Hands the default index to the adapter only after its data is set.
        specialAbilityAdapter.setOnItemClick(getPopupContentView(), abilityPosition);
    }

    /**
     * 道具课类型
     *
     * @param responseList
     */
    public void setSpeedDate(List<CoursePriceBean> responseList, List<CouponResponse> couponResponseList) {
        if (responseList == null || responseList.size() == 0) {
            ToastUtils.showToastAtCenter("数据异常");
            return;
        }
        propAbilityList.clear();
        // No evaluation-flag scan for props, so index 0 is the default.
        propPosition = 0; //决定道具课程标签哪一个默认为选说
        propAbilityList = responseList;

        // The listener on the shared propAdapter is replaced on each response, capturing the
        // newest responseList.
        propAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                propPosition = i;
                selectPriceBean = responseList.get(propPosition); //选择改变之后，重新赋值selectPriceBean
                // Same -1 validation as setData, here for the tapped prop course.
                if (selectPriceBean.getCourseStartDates() == null || selectPriceBean.getCourseStartDates().size()
                        == 0) {
                    datePosition = -1;
                    ToastUtils.showToastAtCenter("日期数据异常");
                    return;
                }
                if (selectPriceBean.getFitAges() == null || selectPriceBean.getFitAges().size() == 0) {
                    agePosition = -1;
                    ToastUtils.showToastAtCenter("年龄数据异常");
                    return;
                }
                initDateAndAgeRecyclerView(propAbilityList.get(propPosition));
                calcDiscountAndShowAllPrice(propAbilityList.get(propPosition));
            }
        });


        propAdapter.setList(propAbilityList);
        propAdapter.setOnItemClick(getPopupContentView(), propPosition);
    }

    /**
     * 初始化课程年龄和日期
     *
     * @param bean
     */
    private void initDateAndAgeRecyclerView(CoursePriceBean bean) {
        //日期
        dateList.clear();
        // Each start-date string becomes a label after the old ones are dropped, so confirm
        // indexes the current bean's dates.
        for (String s : bean.getCourseStartDates()) {
            CourseLabelBean dateBean = new CourseLabelBean();
            dateBean.setLabel(s);
            dateList.add(dateBean);
        }
        dateAdapter.setList(dateList);
        // Index 0 is passed as the default date and the list scrolls back to its start.
        dateAdapter.setOnItemClick(getPopupContentView(), 0);
        rvDate.scrollToPosition(0);

        //适合年龄
        agesList.clear();
        // Each fit-age string becomes a label after the old ones are dropped, so confirm indexes
        // the current bean's ages.
        for (String s : bean.getFitAges()) {
            CourseLabelBean ages = new CourseLabelBean();
            ages.setLabel(s);
            agesList.add(ages);
        }
        agesAdapter.setList(agesList);
        // Index 0 is passed as the default age and the list scrolls back to its start.
        agesAdapter.setOnItemClick(getPopupContentView(), 0);
        rvAges.scrollToPosition(0);
    }

    /**
     * 计算优惠和展示相应的金额
     *
     * @param bean
     */
    private void calcDiscountAndShowAllPrice(CoursePriceBean bean) {
        //初始化了优惠券，需要判断相应课程是否满足优惠使用.如果存在，需要把所有金额计算出来，
        this.discountAdditionList = bean.getDiscountAdditionList();
        // Discount accumulator; it stays zero when no coupon applies.
        BigDecimal dicountTmepAmount = BigDecimal.ZERO;
        // With no accepted-id list the first coupon alone sets the discount; if couponList is also
        // empty the text is left unchanged and the row is hidden below because the amount stays
        // zero.
        if (discountAdditionList == null || discountAdditionList.size() == 0) {
            //无课程可使用
            if ((couponList != null) && (couponList.size() > 0)) {
                CouponResponse response = couponList.get(0);
                dicountTmepAmount = response.getDiscountPrice();
                tvDiscountPrice.setText(dicountTmepAmount.stripTrailingZeros().toPlainString());
            }
        } else {
            //有课程可使用
            List<CouponResponse> tempCouponList = new ArrayList<>();
            // Each matching (coupon, id) pair adds the coupon to tempCouponList, so an id listed
            // twice adds that coupon twice; the first coupon that misses any id is kept as the
            // fallback.
            CouponResponse nonuseCoup = null; //允许部分课程不可使用
            for (CouponResponse allCoup : couponList) {
                for (String discount : discountAdditionList) {
                    if (allCoup.getId().equals(discount)) {
                        tempCouponList.add(allCoup);
                    } else if (nonuseCoup == null) {
                        nonuseCoup = allCoup;
                    }
                }
            }
            // Matched coupons are summed: matches worth 10 and 5.50 give 15.50, shown as "15.5".
            // With no match the fallback coupon's price is used, or zero if couponList is empty.
            if (tempCouponList.size() > 0) {
                for (CouponResponse temp : tempCouponList) {
                    dicountTmepAmount = dicountTmepAmount.add(temp.getDiscountPrice());
                }
            } else {
                if (nonuseCoup != null) {
                    dicountTmepAmount = nonuseCoup.getDiscountPrice();
                }
            }
            tvDiscountPrice.setText(dicountTmepAmount.stripTrailingZeros().toPlainString());
        }


        //显示所有的整体金额
        BigDecimal currentPrice = StrUtils.str2Num(bean.getCurrentPrice());
        // Total is current price minus discount: a current price of 99.00 and a discount of 15.5
        // give 83.5.
        BigDecimal totalPrice = currentPrice.subtract(dicountTmepAmount).stripTrailingZeros();
        tvTotalPrice.setText(totalPrice.toPlainString());

        //设置原价
        tvOriginalPrice.setText("¥" + bean.getOriginalPrice());
        // compareTo instead of equals, so a zero with any scale such as 0.00 also hides the
        // discount row.
        if (dicountTmepAmount.compareTo(BigDecimal.ZERO) == 0) {
            layoutDiscount.setVisibility(View.GONE);
        } else {
            layoutDiscount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Declared below the methods but bound with the other fields by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.rv_course_type)
    RecyclerView rvCourseType;

    @BindView(R.id.layout_buy)
    LinearLayout layoutBuy;

    @BindView(R.id.layout_special_ability)
    LinearLayout layoutSpecialAbility; //专项能力

    /**
     * Called with the confirmed sellId, age label and date label; the popup does not dismiss
     * itself after calling it.
     */
    public interface SelectExpCourseListener {
        void onSelect(String sellId, String age, String date);
    }


    @OnClick({R.id.layout_share, R.id.tv_confirm, R.id.view_top_space})
    protected void onClick(View view) {
        switch (view.getId()) {
            // Tapping the space above the sheet closes it.
            case R.id.view_top_space:
                dismiss();
                break;
            //付费体验课分享，跳转到对应的海报
            case R.id.layout_share:
                // Dismisses first, then opens the poster screen from the top activity with key
                // "COURSE_POSTER_EXP".
                dismiss();
                CourseSharePosterActivity.start(ActivityStack.getInstance().getTopActivity(), "COURSE_POSTER_EXP");
                break;
            case R.id.tv_confirm:
                // A -1 index or an empty label list means the current course had no usable dates
                // or ages.
                if (datePosition == -1 || agePosition == -1 || dateList.size() == 0 || agesList.size() == 0) {
                    ToastUtils.showToastAtCenter("暂无可售课程，请联系客服");
                    return;
                }
                // Labels are read at the stored indices, so those indices must lie within the
                // current lists.
                String date = dateList.get(datePosition).getLabel();
                String sellId = selectPriceBean.getSellId();
                String age = agesList.get(agePosition).getLabel();
                selectExpCourse.onSelect(sellId, age, date);
                break;
        }
    }


    @Override
    protected int getImplLayoutId() {
        // Layout inflated for this popup; it must contain every view ID bound with @BindView or
        // listed in @OnClick.
        return R.layout.pop_experience_type;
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
