/*
 * Lets the user pick coupons for a payment, up to a count limit given by the caller, and then
 * returns the picks. initData reads the limit, coupon type, sell type, course code, earlier picks
 * and an optional list of addition ids from the intent, then asks the presenter for usable
 * coupons. calculationPreferentialList marks the earlier picks and shows the coupons. Each tap
 * toggles a coupon's select flag under the listener's rules, while selectCount is kept alongside
 * the flags. Confirm collects the selected coupons, posts them on the event bus, returns them as
 * the activity result and finishes.
 */
package com.selmevan.study.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CouponResponse;
import com.selmevan.study.event.CouponSelectEvent;
import com.selmevan.study.injector.components.DaggerPaySelectCouponComponent;
import com.selmevan.study.injector.modules.PaySelectCouponModule;
import com.selmevan.study.net.event.BusProvider;
import com.selmevan.study.presenter.impl.PaySelectCouponPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.CouponSelectAdapter;
import com.selmevan.study.ui.view.PaySelectCouponView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaySelectCouponActivity extends BaseActivity<PaySelectCouponPresenterImpl> implements PaySelectCouponView {

    private static final String TAG = "PaySelectCouponActivity";
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    //使用必须设置@inject，不然将报空指针异常
    @Inject
    CouponSelectAdapter adapter;

    /**
     * couponCount is the cap on picks; when the intent lacks it, it is 0. selectCount is the
     * running number of selected coupons, starting from the number of earlier picks.
     */
    private int couponCount;
    private int selectCount;
    private String couponType, sellType, systemCourseCode;
    /**
     * Starts empty and is later replaced by the list the presenter passes in.
     */
    private List<CouponResponse> responseList = new ArrayList<>();
    /**
     * Earlier picks from the caller. When coupons arrive, they are matched against these by
     * discount id.
     */
    private List<CouponResponse> selectCouponList;
    /**
     * Ids that get special handling. Once any selected coupon has one of these ids, only coupons
     * whose ids are listed can still be toggled.
     */
    private List<String> discountAdditionList;


    @Override
    protected void initInjector() {
        DaggerPaySelectCouponComponent.builder()
                .applicationComponent(getAppComponent())
                .paySelectCouponModule(new PaySelectCouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.coupon);
        // A missing "count" becomes 0, which refuses new picks outside the addition case. The
        // string and list extras may be null.
        couponCount = getIntent().getIntExtra("count", 0);
        couponType = getIntent().getStringExtra("couponType");
        sellType = getIntent().getStringExtra("sellType");
        systemCourseCode = getIntent().getStringExtra("systemCourseCode");
        selectCouponList = (List<CouponResponse>) getIntent().getSerializableExtra("selectCouponList");
        discountAdditionList = getIntent().getStringArrayListExtra("discountAdditionList");
        // Without earlier picks, selectCount stays 0.
        if (selectCouponList != null) {
            selectCount = selectCouponList.size();
        }

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCoupon.setLayoutManager(manager);
        rvCoupon.setAdapter(adapter);
        adapter.setOnItemClickListener(new CouponSelectAdapter.OnRecodeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A coupon with this event key is refused for every course code except
                // "highQuality", and this happens before any count changes.
                if (!"highQuality".equals(systemCourseCode) && "activityJPSystemEvent".equals(responseList.get(position).getEventKey())) {
                    ToastUtils.showToastAtCenter("此优惠券不能用于该课程");
                    return;
                }
                // selectCount is changed first as if the toggle will succeed, then changed back
                // on refusal. Example: limit 2 with 2 picked; a third tap makes 3 > 2, so it
                // drops back to 2 and the toast shows.
                if (responseList.get(position).isSelect()) {
                    selectCount--;
                } else {
                    selectCount++;
                }
                LogUtils.e(TAG, "选中优惠券数量" + selectCount);
                // With no addition ids, only the count limit applies.
                if (discountAdditionList == null || discountAdditionList.size() == 0) {
                    if (selectCount <= couponCount) {
                        responseList.get(position).setSelect(!responseList.get(position).isSelect());
                        adapter.notifyItemChanged(position);
                    } else {
                        selectCount--;
                        ToastUtils.showToastAtCenter("最多可使用" + couponCount + "张优惠券");
                    }
                    return;
                }

                // Checks the selected coupons for an id listed in discountAdditionList. The break
                // leaves only the inner loop, so the outer scan continues, but the flag stays true
                // once it is set.
                boolean isExistedAddition = false;
                for (CouponResponse couponResponse : responseList) {
                    for (String addition : discountAdditionList) {
                        if (couponResponse.isSelect() && couponResponse.getId().equals(addition)) {
                            isExistedAddition = true;
                            break;
                        }
                    }
                }
                // Once such a coupon is selected, a listed coupon toggles without the count check,
                // and any other tap is refused. Example: A is listed and selected and selectCount
                // is 1. A tap on unlisted, unselected B raises the count to 2, then the branch
                // below brings it back to 1 and the toast shows.
                if (isExistedAddition) {
                    for (String addition : discountAdditionList) {
                        if (responseList.get(position).getId().equals(addition)) {
                            responseList.get(position).setSelect(!responseList.get(position).isSelect());
                            adapter.notifyItemChanged(position);
                            return;
                        }
                    }
                    // Undoes the earlier step: a selected coupon had been counted down and an
                    // unselected one counted up.
                    if (responseList.get(position).isSelect()) {
                        selectCount++;
                    } else {
                        selectCount--;
                    }
                    ToastUtils.showToastAtCenter("该优惠券不符合使用规则！");
                } else {
                    // No addition coupon is selected yet, so the plain count limit applies, and an
                    // addition coupon can be picked only while under the limit.
                    if (selectCount <= couponCount) {
                        responseList.get(position).setSelect(!responseList.get(position).isSelect());
                        adapter.notifyItemChanged(position);
                    } else {
                        selectCount--;
                        ToastUtils.showToastAtCenter("最多可使用" + couponCount + "张优惠券");
                    }
                }
            }
        });

        // Sell type "2" asks for coupons with the rebate event key; any other value, null
        // included, passes an empty key.
        if ("2".equals(sellType)) {
            getP().calculationPreferentialList(couponType, getParentId(), "1", "activityExperienceRebateEvent");
        } else {
            getP().calculationPreferentialList(couponType, getParentId(), "1", "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_select_coupon;
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // The count is rebuilt from the select flags, so the posted number always equals the
            // size of the posted list rather than relying on the running count.
            selectCount = 0;
            List<CouponResponse> responseList1 = new ArrayList<>();
            for (CouponResponse couponResponse : responseList) {
                if (couponResponse.isSelect()) {
                    responseList1.add(couponResponse);
                    selectCount++;
                }
            }
            LogUtils.d(TAG, "选中优惠券个数:" + selectCount);
            // The picks go out twice, as a bus event and as the activity result under
            // "selectCouponList", so receivers of either kind get the same list.
            CouponSelectEvent selectEvent = new CouponSelectEvent(responseList1, selectCount);
            BusProvider.getBus().post(selectEvent);

            Intent intent = new Intent();
            intent.putExtra("selectCouponList", (Serializable) responseList1);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void calculationPreferentialList(List<CouponResponse> responseList) {
        // The old list is emptied before it is replaced. A null argument therefore leaves that
        // emptied list in place and the screen shows no coupons.
        this.responseList.clear();
        if (responseList != null) {
            this.responseList = responseList;
            if (selectCouponList != null) {
                // Each earlier pick marks the first coupon with the same upAbiUserDiscountId, and
                // the break stops after that match. An earlier pick with no matching coupon marks
                // nothing.
                for (int i = 0; i < selectCouponList.size(); i++) {
                    for (int j = 0; j < this.responseList.size(); j++) {
                        if (this.responseList.get(j).getUpAbiUserDiscountId().equals(selectCouponList.get(i).getUpAbiUserDiscountId())) {
                            this.responseList.get(j).setSelect(true);
                            break;
                        }
                    }
                }
            }
        }
        // The adapter gets the list even when it is empty, so rows from an earlier answer are
        // redrawn away.
        adapter.setData(this.responseList);
        adapter.notifyDataSetChanged();
    }

}
