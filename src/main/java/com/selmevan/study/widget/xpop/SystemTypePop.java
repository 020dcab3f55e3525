/*
 * Bottom sheet for picking a course plan. It turns a flat list of price entries into cascading
 * choices of live type, plan, device option, start date and age, shows the price after coupons,
 * and passes the final choice to SystemPriceListener on confirm. The constructor only stores its
 * inputs; onCreate binds views and init builds the five horizontal lists, then selects the first
 * valid live type. A live type click filters responseList and reselects a plan, a plan click
 * rebuilds the device, date and age lists, and a device click recomputes prices. Chosen indexes
 * live in fields that the confirm handler reads back.
 */
package com.selmevan.study.widget.xpop;

import android.content.Context;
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
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.CourseLabelBean;
import com.selmevan.study.bean.response.CouponResponse;
import com.selmevan.study.bean.response.CoursePriceBean;
import com.selmevan.study.ui.adapter.quick.BrainElectricAdapter;
import com.selmevan.study.ui.adapter.quick.CourseLabelAdapter;
import com.selmevan.study.ui.adapter.quick.NewSystemPriceAdapter;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemTypePop extends BottomPopupView {

    @BindView(R.id.rv_brain_electric)
    RecyclerView rvBrainElectric;
    @BindView(R.id.rv_train_type)
    RecyclerView rvTrainType;
    @BindView(R.id.rv_live_type)
    RecyclerView rvLiveType;
    @BindView(R.id.rv_age)
    RecyclerView rvAge;
    @BindView(R.id.layout_discount)
    LinearLayout layoutDiscount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;

    //原始价格列表
    private List<CoursePriceBean> originalPriceBeans;
    /**
     * Coupons are read in list order, so that order decides which discounts are taken first.
     */
    private List<CouponResponse> couponResponseList;

    private NewSystemPriceAdapter trainTypeAdapter;
    private CourseLabelAdapter liveTypeAdapter;
    private BrainElectricAdapter brainElectricAdapter;
    private CourseLabelAdapter agesAdapter;
    private CourseLabelAdapter dateAdapter;

    //筛选处理后的价格列表
    private List<CoursePriceBean> responseList;
    /**
     * Index into responseList of the chosen plan. It is kept across live type changes while still
     * in range, and otherwise reset to 0.
     */
    private int pricePosition;
    /**
     * Null until a plan click has built it. The confirm check relies on that to detect a missing
     * device choice.
     */
    private List<CourseLabelBean> brainElectricList;
    private int brainElectricPosition;
    /**
     * -1 means no age has been chosen yet. Only the age list's click listener assigns it, and
     * confirm will not proceed while it stays -1.
     */
    private int agePosition = -1;
    /**
     * Defaults to 0, so confirm uses the first date when none was clicked.
     */
    private int datePosition;
    private List<CourseLabelBean> ageList;
    private List<CourseLabelBean> dateList;

    private SystemPriceListener priceListener;

    /**
     * Only stores the inputs. Views are not bound yet, so nothing touches the UI here.
     */
    public SystemTypePop(Context context, List<CoursePriceBean> originalPriceBeans,
                         List<CouponResponse> couponResponseList,
                         SystemPriceListener priceListener) {
        super(context);
        this.originalPriceBeans = originalPriceBeans;
        this.couponResponseList = couponResponseList;
        this.priceListener = priceListener;

        // Applies XPopup's builder settings to this view and discards the result; the popup is not
        // shown here.
        new XPopup.Builder(context)
                .asCustom(this);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to come before init, because init uses every bound view.
        ButterKnife.bind(this);
        init(getContext());
    }

    private void init(Context context) {
        // With no price entries nothing is set up, and every list and adapter stays null.
        if (originalPriceBeans == null || originalPriceBeans.size() == 0) {
            return;
        }
        responseList = new ArrayList<>();
        ageList = new ArrayList<>();
        dateList = new ArrayList<>();
        StrUtils.numTypeFace(tvTotalPrice);


        // Each of the five lists uses a horizontal LinearLayoutManager and a transparent divider.
        rvBrainElectric.addItemDecoration(new MyDividerItemDecoration(context, 1, 9, R.color.colorTransparent));
        LinearLayoutManager electricManager = new LinearLayoutManager(context);
        electricManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBrainElectric.setLayoutManager(electricManager);
        brainElectricAdapter = new BrainElectricAdapter();
        rvBrainElectric.setAdapter(brainElectricAdapter);
        brainElectricAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the index is saved before the price is recomputed for the currently chosen
                // plan. This is the only caller of calcDiscountAndShowAllPrice.
                brainElectricPosition = position;
                calcDiscountAndShowAllPrice(responseList.get(pricePosition));
            }
        });


        rvLiveType.addItemDecoration(new MyDividerItemDecoration(context, 1, 9, R.color.colorTransparent));
        LinearLayoutManager liveManager = new LinearLayoutManager(context);
        liveManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLiveType.setLayoutManager(liveManager);
        liveTypeAdapter = new CourseLabelAdapter();
        rvLiveType.setAdapter(liveTypeAdapter);
        liveTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // responseList is rebuilt from every original entry whose live type equals the
                // clicked label's code, in original order.
                CourseLabelBean courseLabelBean = (CourseLabelBean) adapter.getItem(position);
                responseList.clear();
                for (CoursePriceBean coursePriceBean : originalPriceBeans) {
                    if (courseLabelBean.getCode().equals(coursePriceBean.getLiveType())) {
                        responseList.add(coursePriceBean);
                    }
                }
                trainTypeAdapter.setList(responseList);
                // Keeping the old index keeps the same plan slot selected across types. For
                // example, index 2 with only 2 plans of the new type falls back to 0.
                if (pricePosition >= responseList.size()) {
                    pricePosition = 0;
                }
                // Reselects the plan through the adapter, passing 0 even when the filtered list is
                // empty.
                trainTypeAdapter.setOnItemClick(getPopupContentView(), pricePosition);
            }
        });


        //直播类型数据----start
        List<CourseLabelBean> liveTypeList = new ArrayList<>();
        // Used only as a seen-set of live type codes, so each type gets one label, built from its
        // first entry.
        Map<String, String> liveTypeMap = new HashMap<>();
        for (int i = 0; i < originalPriceBeans.size(); i++) {
            CoursePriceBean coursePriceBean = originalPriceBeans.get(i);
            // A missing live type or type text stops the scan entirely, so later entries add no
            // labels even if they are complete.
            if (coursePriceBean.getLiveType() == null || coursePriceBean.getLiveTypeStr() == null) {
                break;
            }
            if(liveTypeMap.get(coursePriceBean.getLiveType())==null){
                String type = coursePriceBean.getLiveTypeStr();
                // Text that splits on a comma into exactly two parts becomes HTML with the first
                // part bold; "Live,Weekends" becomes "<b>Live</b><br/>Weekends". Any other number
                // of parts keeps the raw text.
                if(coursePriceBean.getLiveTypeStr().contains(",")){
                    String[] allStr = coursePriceBean.getLiveTypeStr().split(",");
                    if(allStr.length==2){
                        type = "<b>"+allStr[0]+"</b><br/>"+allStr[1];
                    }
                }
                CourseLabelBean courseLabelBean = new CourseLabelBean(coursePriceBean.getLiveType(),type);
                // A label is marked invalid when the first entry of its type is inactive; later
                // entries of that type do not change it.
                courseLabelBean.setInvalid(!coursePriceBean.isActive());
                liveTypeList.add(courseLabelBean);
                liveTypeMap.put(coursePriceBean.getLiveType(), "");
            }
        }
        liveTypeAdapter.setList(liveTypeList);
        //----end


        rvTrainType.addItemDecoration(new MyDividerItemDecoration(context, 1, 9, R.color.colorTransparent));
        LinearLayoutManager priceManager = new LinearLayoutManager(context);
        priceManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTrainType.setLayoutManager(priceManager);
        trainTypeAdapter = new NewSystemPriceAdapter();
        rvTrainType.setAdapter(trainTypeAdapter);
        trainTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The index is stored first, because the device click handler and confirm read
                // pricePosition later.
                pricePosition = position;
                List<CoursePriceBean> list = adapter.getData();
                // Exactly one entry ends up selected, and notifyDataSetChanged redraws every item.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(i == position);
                }
                // Next, plans coded halfYear or throughoutYear get the gift-only device option,
                // and every other plan gets the buy or don't-buy pair.
                adapter.notifyDataSetChanged();
                //刷新脑电设备信息
                setBrainElectricData(list.get(pricePosition).getSystemCourseCode().equals("halfYear")
                        || list.get(pricePosition).getSystemCourseCode().equals("throughoutYear"));
                //刷新直播日期信息
                dateList.clear();
                // Dates and ages are read from responseList at the clicked index, which assumes
                // the adapter shows responseList in the same order.
                for (int i = 0; i < responseList.get(position).getCourseStartDates().size(); i++) {
                    CourseLabelBean courseLabelBean = new CourseLabelBean();
                    courseLabelBean.setLabel(responseList.get(position).getCourseStartDates().get(i));
                    dateList.add(courseLabelBean);
                }
                dateAdapter.setList(dateList);
                // When dates exist, the first one is selected and scrolled into view; with none,
                // the date list is simply emptied.
                if (dateList.size() > 0) {
                    dateAdapter.setOnItemClick(getPopupContentView(), 0);
                    rvDate.scrollToPosition(0);
                }
                //刷新适合年龄段信息
                ageList.clear();
                for (int i = 0; i < responseList.get(position).getFitAges().size(); i++) {
                    CourseLabelBean courseLabelBean = new CourseLabelBean();
                    courseLabelBean.setLabel(responseList.get(position).getFitAges().get(i));
                    ageList.add(courseLabelBean);
                }
                agesAdapter.setList(ageList);
                // Ages follow the same pattern: the first one is selected and scrolled into view
                // when the list is not empty.
                if (ageList.size() > 0) {
                    agesAdapter.setOnItemClick(getPopupContentView(), 0);
                    rvAge.scrollToPosition(0);
                }
            }
        });

        rvAge.addItemDecoration(new MyDividerItemDecoration(context, 1, 9, R.color.colorTransparent));
        LinearLayoutManager ageManager = new LinearLayoutManager(context);
        ageManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAge.setLayoutManager(ageManager);
        agesAdapter = new CourseLabelAdapter();
        rvAge.setAdapter(agesAdapter);
        agesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the index is recorded; confirm maps it back through ageList.
                agePosition = position;
            }
        });

        rvDate.addItemDecoration(new MyDividerItemDecoration(context, 1, 11, R.color.colorTransparent));
        LinearLayoutManager dateManager = new LinearLayoutManager(context);
        dateManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDate.setLayoutManager(dateManager);
        dateAdapter = new CourseLabelAdapter();
        rvDate.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                datePosition = position;
            }
        });

        // This runs after every adapter has been created, because the live type and plan handlers
        // use trainTypeAdapter, dateAdapter and agesAdapter. It selects the first live type not
        // marked invalid, and if every type is invalid none is selected.
        for (int i = 0; i < liveTypeAdapter.getData().size(); i++) {
            if (!liveTypeAdapter.getData().get(i).isInvalid()) {
                liveTypeAdapter.setOnItemClick(getPopupContentView(), i);
                break;
            }
        }
    }


    @OnClick({R.id.tv_confirm})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Age is checked before the device, so a missing age is reported first. The toasts
                // ask the user to choose an age range and a brain-electric device option.
                if (agePosition == -1) {
                    ToastUtils.showToastAtCenter("请选择年龄段");
                    return ;
                }
                // brainElectricList stays null or empty until a plan click has built it.
                if (brainElectricList == null || brainElectricList.size() == 0) {
                    ToastUtils.showToastAtCenter("请选择脑电设备");
                    return;
                }
                // Positions are the last clicked ones. A plan with no start dates passes an empty
                // date.
                priceListener.systemPrice(responseList.get(pricePosition),
                        brainElectricList.get(brainElectricPosition).getCode(),
                        ageList.get(agePosition).getLabel(),
                        dateList.size() > 0 ? dateList.get(datePosition).getLabel() : "");
                break;
        }
    }


    /**
     * 展示全部价格
     */
    private void calcDiscountAndShowAllPrice(CoursePriceBean bean) {
        // Sums the chosen coupon discounts, shows that sum, and shows the plan price minus the sum
        // as the total.
        BigDecimal bigDecimal = BigDecimal.ZERO;
        //将当前价格除以1000，得到可选优惠券的总数量
        BigDecimal allCountDecimal = StrUtils.str2Num(bean.getCurrentPrice()).divide(new BigDecimal(1000), 0, BigDecimal.ROUND_DOWN);
        // Rounding down gives how many coupons may be used: a price of 2999 allows 2, and any
        // price below 1000 allows none.
        int allCount = allCountDecimal.intValue();

        int chooseCount = 0;
        // For highQuality, the first activityJPSystemEvent coupon is always added and ends the
        // loop, even past allCount. Ordinary coupons met before it are added while under the
        // limit; with allCount 1 and discounts 50, special 200, 30, the sum is 250.
        if ("highQuality".equals(bean.getSystemCourseCode())) {
            for (int i = 0; i < couponResponseList.size(); i++) {
                if ("activityJPSystemEvent".equals(couponResponseList.get(i).getEventKey())) {
                    bigDecimal = bigDecimal.add(couponResponseList.get(i).getDiscountPrice());
                    break;
                }
                if (chooseCount < allCount) {
                    bigDecimal = bigDecimal.add(couponResponseList.get(i).getDiscountPrice());
                    chooseCount++;
                }
            }
        } else {
            for (int i = 0; i < couponResponseList.size(); i++) {
                // Other plans never take the activityJPSystemEvent coupon and add the first
                // allCount remaining coupons in list order; allCount 2 with discounts 10, 20, 30
                // gives 30.
                if ("activityJPSystemEvent".equals(couponResponseList.get(i).getEventKey())) {
                    continue;
                }
                if (chooseCount < allCount) {
                    bigDecimal = bigDecimal.add(couponResponseList.get(i).getDiscountPrice());
                    chooseCount++;
                }
            }
        }
        // stripTrailingZeros with toPlainString prints 2470.00 as 2470 rather than 2.47E+3.
        tvDiscountPrice.setText(bigDecimal.stripTrailingZeros().toPlainString());
        // Only a quarter plan with the 不选购 (don't buy) option, code 2, is priced from the
        // no-device price. The coupon count still comes from the current price.
        if (("quarter").equals(bean.getSystemCourseCode()) &&
                (brainElectricList.get(brainElectricPosition).getCode().equals("2"))) {
            tvTotalPrice.setText(StrUtils.str2Num(bean.getNoElectricalPrice()).subtract(bigDecimal).stripTrailingZeros().toPlainString());
        } else {
            tvTotalPrice.setText(StrUtils.str2Num(bean.getCurrentPrice()).subtract(bigDecimal).stripTrailingZeros().toPlainString());
        }

        // compareTo is used instead of equals, so a zero sum at any scale, such as 0.00, still
        // hides the discount row.
        if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
            //没有优惠
            layoutDiscount.setVisibility(View.GONE);
        } else {
            layoutDiscount.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 设置脑电数据
     */
    private void setBrainElectricData(boolean isChoose) {
        // One list object is reused: it is created on the first call and cleared on later ones.
        if (brainElectricList == null) {
            brainElectricList = new ArrayList<>();
        } else {
            brainElectricList.clear();
        }
        // Gift plans get a single option, code 3 labelled 免费赠送 (free gift). Other plans get code 1
        // 选购 (buy), preselected, and code 2 不选购 (don't buy).
        if (isChoose) {
            //有脑电赠送
            CourseLabelBean courseLabelBean1 = new CourseLabelBean();
            courseLabelBean1.setCode("3");
            courseLabelBean1.setSelect(true);
            courseLabelBean1.setLabel("免费赠送");
            brainElectricList.add(courseLabelBean1);
        } else {
            CourseLabelBean courseLabelBean1 = new CourseLabelBean();
            courseLabelBean1.setCode("1");
            courseLabelBean1.setSelect(true);
            courseLabelBean1.setLabel("选购");
            brainElectricList.add(courseLabelBean1);

            CourseLabelBean courseLabelBean2 = new CourseLabelBean();
            courseLabelBean2.setCode("2");
            courseLabelBean2.setSelect(false);
            courseLabelBean2.setLabel("不选购");
            brainElectricList.add(courseLabelBean2);
        }

        brainElectricAdapter.setList(brainElectricList);
        // Always true here, because each branch adds at least one option. The first option is
        // selected and scrolled into view.
        if (brainElectricList.size() > 0) {
            brainElectricAdapter.setOnItemClick(getPopupContentView(), 0);
            rvBrainElectric.scrollToPosition(0);
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_system_type;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }


    /**
     * Receives the chosen plan entry, the device code (1, 2 or 3 as built by
     * setBrainElectricData), the age label and the start date label.
     */
    public interface SystemPriceListener {
        void systemPrice(CoursePriceBean bean, String electricCode, String age, String date);
    }
}
