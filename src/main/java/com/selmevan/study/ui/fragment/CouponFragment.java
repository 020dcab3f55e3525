/*
 * Lists the user's coupons of one type and routes a tapped coupon to where it can be used. The
 * type arrives through the constructor and arguments, is re-read in initInjector, and is handed to
 * both the Dagger module and the presenter query. initData sets up the list and fetches with the
 * stored parentId. The presenter refills couponList through calculationPreferentialList. The
 * adapter calls use(code, sellId, discountId), which stores the code so that a later
 * courseSellList result branches the same way. Each code leads to the home screen or to course
 * details.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.baselibrary.utils.ACache;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.CouponResponse;
import com.selmevan.study.injector.components.DaggerCouponFragmentComponent;
import com.selmevan.study.injector.modules.CouponFragmentModule;
import com.selmevan.study.presenter.impl.CouponFragmentPresenterImpl;
import com.selmevan.study.ui.activity.CourseDetailsActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.adapter.CouponFragmentAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.CouponFragmentView;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的优惠券列表
 */
public class CouponFragment extends BaseFragment<CouponFragmentPresenterImpl> implements CouponFragmentView, CouponFragmentAdapter.UseListener {
    private static final String TAG = "CouponFragment";

    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;

    @Inject
    CouponFragmentAdapter adapter;

    /**
     * The same list instance is given to the adapter and refilled in place on each result.
     */
    private List<CouponResponse> couponList;

    private String type;

    /**
     * initInjector reads "type" from the arguments, so a fragment made this way needs its
     * arguments set before it is created.
     */
    public CouponFragment() {
    }

    /**
     * type selects the coupon list and is handed to the module. It is also kept in the arguments,
     * from which initInjector reads it back, so a fragment the system recreates keeps its list. A
     * null or empty type shows an empty list and never fetches.
     */
    public CouponFragment(String type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        setArguments(bundle);
    }

    private String parentId;

    /**
     * The code of the last coupon passed to use; courseSellList branches on it, so it must be set
     * first.
     */
    private String code;

    @Override
    protected void initInjector() {
        // Reading the type back here rather than trusting the field covers a fragment the system
        // recreated with this field unset.
        type = getArguments().getString("type");
        DaggerCouponFragmentComponent.builder().applicationComponent(getAppComponent())
                .couponFragmentModule(new CouponFragmentModule(this, this, this.type))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle bundle) {
        couponList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        // Transparent dividers, so items are separated by space only.
        rvCoupon.addItemDecoration(new MyDividerItemDecoration(context, 0, 20, R.color.colorTransparent));
        rvCoupon.setLayoutManager(manager);
        adapter.setData(couponList);
        rvCoupon.setAdapter(adapter);

        // parentId is read from the "user" preferences with an empty default, then the fetch
        // starts.
        if (!TextUtils.isEmpty(type)) {
            parentId = SPUtils.get(context, "user", "parentId", "").toString();
            getData();
        }
    }

    @Override
    public void calculationPreferentialList(List<CouponResponse> list) {
        // The list is cleared before adding, so each result replaces the previous one instead of
        // appending.
        couponList.clear();
        couponList.addAll(list);
        adapter.setData(couponList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void courseSellList(LessonPackageResponse data) {
        // The evaluation code opens the home screen with function "2" and a special-evaluation
        // flag, then closes the host.
        if ("evaluation".equals(code)) {
            Bundle bundleOneYuan = new Bundle();
            bundleOneYuan.putString("function", "2");
            bundleOneYuan.putBoolean("isSpecialEvaluation", true);
            toActivity(HomeActivity.class, bundleOneYuan);
            getActivity().finish();
        } else if ("system".equals(code)) {
            Bundle bundle = new Bundle();
            bundle.putString("enterType", "COURSE_DETAILS_SYS");
            // For system and experience packages, only the first package of the list is used. An
            // empty or null list only shows a toast and navigates nowhere.
            if (data.getSystemList() != null && data.getSystemList().size() > 0) {
                //取第一个课包
                bundle.putString("sellId", data.getSystemList().get(0).getId());
                toActivity(CourseDetailsActivity.class, bundle);
            } else {
                ToastUtils.showToastAtCenter("当前无训练可购买");
            }
        } else if ("rich".equals(code)) {
            Bundle bundle = new Bundle();
            bundle.putString("enterType", "COURSE_DETAILS_EXP");
            if (data.getExperienceList() != null && data.getExperienceList().size() > 0) {
                //取第一个课包
                bundle.putString("sellId", data.getExperienceList().get(0).getId());
                //RICH
                bundle.putString("sellType", "1");

                toActivity(CourseDetailsActivity.class, bundle);
            } else {
                ToastUtils.showToastAtCenter("当前无训练可购买");
            }
        } else if ("speed".equals(code)) {
            Bundle bundle = new Bundle();
            bundle.putString("enterType", "COURSE_DETAILS_EXP");
            if (data.getExperienceList() != null && data.getExperienceList().size() > 0) {
                //取第一个课包
                bundle.putString("sellId", data.getExperienceList().get(0).getId());
                //SPEED
                bundle.putString("sellType", "2");

                toActivity(CourseDetailsActivity.class, bundle);
            } else {
                ToastUtils.showToastAtCenter("当前无训练可购买");
            }
        }
    }

    public void getData() {
        // With no presenter attached yet, nothing is fetched and the list stays as it is.
        if (getP() != null) getP().calculationPreferentialList(parentId, type);
    }

    @Override
    public void use(String code, String sellId, String discountId) {
        // The code is kept for courseSellList before branching. An unknown code does nothing.
        this.code = code;
        if ("evaluation".equals(this.code)) {
            Bundle bundleOneYuan = new Bundle();
            bundleOneYuan.putString("function", "2");
            bundleOneYuan.putBoolean("isSpecialEvaluation", true);
            toActivity(HomeActivity.class, bundleOneYuan);
            getActivity().finish();
        } else if ("system".equals(this.code)) {

            Bundle bundle = new Bundle();
            // An empty sellId means the coupon has no package on sale, so the user gets a toast
            // instead of navigating.
            if (!TextUtils.isEmpty(sellId)) {
                //区分dialog是否显示
                ACache.getInstance().put("SHOW_DIALOG", "true");
                bundle.putString("enterType", "COURSE_DETAILS_SYS");
                bundle.putString("sellId", sellId);
                toActivity(CourseDetailsActivity.class, bundle);
            } else {
                ToastUtils.showToastAtCenter("当前优惠券没有出售相应的课包，请联系客服。");
            }
        } else if ("rich".equals(this.code)) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(sellId)) {
                //区分dialog是否显示
                ACache.getInstance().put("SHOW_DIALOG", "true");
                bundle.putString("enterType", "COURSE_DETAILS_EXP");
                bundle.putString("sellId", sellId);
                //RICH
                bundle.putString("sellType", "1");
                // Only the experience codes pass discountId on; the system branch sends sellId
                // alone.
                bundle.putString("discountId", discountId);
                toActivity(CourseDetailsActivity.class, bundle);
            } else {
                ToastUtils.showToastAtCenter("当前优惠券没有出售相应的课包，请联系客服。");
            }
        } else if ("speed".equals(this.code)) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(sellId)) {
                //区分dialog是否显示
                ACache.getInstance().put("SHOW_DIALOG", "true");
                bundle.putString("enterType", "COURSE_DETAILS_EXP");
                bundle.putString("sellId", sellId);
                //SPEED
                bundle.putString("sellType", "2");
                bundle.putString("discountId", discountId);
                toActivity(CourseDetailsActivity.class, bundle);
            } else {
                ToastUtils.showToastAtCenter("当前优惠券没有出售相应的课包，请联系客服。");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }
}
