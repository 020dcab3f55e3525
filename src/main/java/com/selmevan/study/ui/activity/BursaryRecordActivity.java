/*
 * Shows two pages of bursary records, credited and pending, in a ViewPager tied to a TabLayout.
 * initData builds matching fragment and title lists and serves them through a
 * FragmentPagerAdapter. Each time a tab is selected, the fragment for that tab is asked to reload
 * its data.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.study.R;
import com.selmevan.study.injector.components.DaggerBursaryRecordComponet;
import com.selmevan.study.injector.modules.BursaryRecordModule;
import com.selmevan.study.presenter.impl.BursaryRecordPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.CreditedAlreadyFragment;
import com.selmevan.study.ui.fragment.CreditedWaitFragment;
import com.selmevan.study.ui.view.BursaryRecordView;

import java.util.ArrayList;
import java.util.List;

public class BursaryRecordActivity extends BaseActivity<BursaryRecordPresenterImpl> implements BursaryRecordView {


    @BindView(R.id.layout_bursary)
    TabLayout layoutBursary;
    @BindView(R.id.vp_bursary)
    ViewPager vpBursary;

    /**
     * Both lists must stay the same length and in the same order: index 0 is the credited page and
     * index 1 the pending page.
     */
    private List<Fragment> fragments;
    private List<String> titleList;
    /**
     * Kept as fields so the tab listener can call getData on the exact instances the pager shows.
     */
    private CreditedAlreadyFragment alreadyFragment;
    private CreditedWaitFragment waitFragment;

    @Override
    protected void initInjector() {
        DaggerBursaryRecordComponet.builder().applicationComponent(getAppComponent())
                .bursaryRecordModule(new BursaryRecordModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        setTitleResWhite("助学金记录");
        fragments = new ArrayList<>();
        titleList = new ArrayList<>();
        alreadyFragment = new CreditedAlreadyFragment();
        waitFragment = new CreditedWaitFragment();
        fragments.add(alreadyFragment);
        fragments.add(waitFragment);

        // The titles follow the order of fragments, so "已入账" labels alreadyFragment and "待入账"
        // labels waitFragment.
        titleList.add("已入账");
        titleList.add("待入账");

        FragmentPagerAdapter myPagerAdapter;
        myPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // The adapter returns the stored instances rather than creating new ones, so
                // getData reaches the fragment on screen.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }

        };


        vpBursary.setAdapter(myPagerAdapter);
        //TabLayout 设置成指定ViewPager
        layoutBursary.setupWithViewPager(vpBursary);
        layoutBursary.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map onto the fragments list order. Reselecting the current tab
                // does nothing because onTabReselected is empty.
                if (tab.getPosition() == 0) {
                    alreadyFragment.getData();
                } else if (tab.getPosition() == 1) {
                    waitFragment.getData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bursary_record;
    }

}
