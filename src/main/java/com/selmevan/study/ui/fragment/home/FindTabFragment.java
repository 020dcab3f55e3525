/*
 * Shows the discover tab. initData asks the presenter for tab types under the key "found", and
 * getFindTabType turns each returned type into a child fragment and a tab title, then wires the
 * ViewPager and MagicIndicator. The injected fragment list and tabNameList are filled in step, so
 * page i and title i come from the same response item, and the inner adapter reads both lists
 * directly. initView is called only at the end of getFindTabType, after both lists are filled.
 */
package com.selmevan.study.ui.fragment.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.selmevan.baselibrary.utils.ContentUtils;
import com.selmevan.baselibrary.utils.MagicIndicatorUtil;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.response.FindTabResponse;
import com.selmevan.study.injector.components.DaggerFindTabComponent;
import com.selmevan.study.injector.modules.FindTabModule;
import com.selmevan.study.presenter.impl.FindTabPresenterImpl;
import com.selmevan.study.ui.fragment.FindFragment;
import com.selmevan.study.ui.fragment.LectureListFragment;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.FindTabView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Desc:发现TabFragment
 */

public class FindTabFragment extends BaseFragment<FindTabPresenterImpl> implements FindTabView {

    @BindView(R.id.layout_main)
    CoordinatorLayout layoutMain;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_item)
    ViewPager viewPager;
    /**
     * Injected rather than bound; getFindTabType clears and refills it, and the adapter reads it
     * for pages and count.
     */
    @Inject
    List<Fragment> mFragmentList;
    @BindView(R.id.tv_find)
    TextView tvFind;

    /**
     * Titles in the same order as mFragmentList; created in initData, before any response can
     * arrive.
     */
    private List<String> tabNameList;

    private static final String TAG = "FindTabFragment";


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //显示时刷新状态栏和背景色
            ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
            // Looks up layout_main through the host activity's view tree rather than using
            // layoutMain, and throws NullPointerException if no view matches.
            getActivity().findViewById(R.id.layout_main).setBackgroundColor(context.getResources().getColor(R.color.color_F5F7F9));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_tab;
    }

    @Override
    protected void initInjector() {
        DaggerFindTabComponent.builder()
                .applicationComponent(getAppComponent())
                .findTabModule(new FindTabModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        layoutMain.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
        tabNameList = new ArrayList<>();
        // The answer arrives in getFindTabType(List).
        getP().getFindTabType("found");
    }

    private void initView() {

        StrUtils.setTextBold(tvFind, true);
        FragmentAdapter viewPagerAdapter = new FragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // A limit equal to the page count keeps every page alive once created; for example, 4 tabs
        // give a limit of 4.
        viewPager.setOffscreenPageLimit(mFragmentList.size());

        MagicIndicatorUtil indicatorUtil = new MagicIndicatorUtil();
        indicatorUtil.setTextSize(ContentUtils.getDimension(R.dimen.sp_21)).setTypeFace(Typeface.BOLD).init(getContext(), magicIndicator, viewPager, tabNameList);
    }

    @Override
    public void getFindTabType(List<FindTabResponse> data) {
        // A null or empty response keeps the current tabs and only shows a toast.
        if (data == null || data.size() == 0) {
            ToastUtils.showToastAtCenter("查询数据失败");
            return;
        }
        // Both lists are cleared together so that a repeated response replaces the tabs instead of
        // adding to them, and the two sizes stay equal.
        mFragmentList.clear();
        tabNameList.clear();
        for (FindTabResponse model : data) {
            tabNameList.add(model.getTypeName());
            BundleBean bundleBean = new BundleBean();
            bundleBean.put("find_name", model.getTypeName());
            bundleBean.put("find_key", model.getTypeKey());
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", bundleBean);
            Fragment mFragment;
            // The "msjt" key selects LectureListFragment and every other key selects FindFragment;
            // both get the type name and key in a BundleBean under "data".
            if ("msjt".equals(model.getTypeKey())) {
                mFragment = new LectureListFragment();
            } else {
                mFragment = new FindFragment();
            }
            mFragment.setArguments(bundle);
            mFragmentList.add(mFragment);
        }
        initView();
    }

    /**
     * An inner class so it can read the outer lists. The count follows mFragmentList while titles
     * come from tabNameList, so both must have the same size.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabNameList.get(position);
        }
    }
}
