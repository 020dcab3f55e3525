/*
 * Shows balance withdrawal records in three tabs backed by a ViewPager. initData builds three
 * BalanceFragment pages and their titles in matching order and feeds them to a
 * FragmentPagerAdapter. It then links the TabLayout to the pager. Selecting a tab asks that tab's
 * fragment to load data with the string "1", "2" or "3". The presenter comes from a Dagger
 * component built in initInjector, and the withdraw button only shows a notice.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.injector.components.DaggerBalanceWithdrawalComponent;
import com.selmevan.study.injector.modules.BalanceWithdrawalModule;
import com.selmevan.study.presenter.impl.BalanceWithdrawalPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.BalanceFragment;
import com.selmevan.study.ui.view.BalanceWithdrawalView;

import java.util.ArrayList;
import java.util.List;

public class BalanceWithdrawalActivity extends BaseActivity<BalanceWithdrawalPresenterImpl> implements BalanceWithdrawalView {
    @BindView(R.id.layout_balance)
    TabLayout layoutBalance;
    @BindView(R.id.vp_balance)
    ViewPager vpBalance;

    /**
     * fragments and titleList are parallel lists: index i holds the page and the tab label for
     * position i, so a new page must be added to both.
     */
    private List<Fragment> fragments;
    private List<String> titleList;
    private BalanceFragment allFragment;
    private BalanceFragment accountFragment;
    private BalanceFragment processFragment;

    /**
     * Builds the component from the application component plus a module wrapping this activity,
     * then injects this activity.
     */
    @Override
    protected void initInjector() {
        DaggerBalanceWithdrawalComponent.builder()
                .applicationComponent(getAppComponent())
                .balanceWithdrawalModule(new BalanceWithdrawalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        setTitleResWhite("余额提现记录");
        fragments = new ArrayList<>();
        titleList = new ArrayList<>();
        allFragment = new BalanceFragment();
        accountFragment = new BalanceFragment();
        processFragment = new BalanceFragment();
        fragments.add(allFragment);
        fragments.add(accountFragment);
        fragments.add(processFragment);
        titleList.add("全部");
        titleList.add("已提交");
        titleList.add("已到账");
        // The adapter reads the lists live, so they must be filled before setAdapter. getCount
        // uses fragments, so titleList needs at least as many entries.
        vpBalance.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        });
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must come after
        // setAdapter.
        layoutBalance.setupWithViewPager(vpBalance);
        // Only onTabSelected does any work; reselecting the current tab is ignored, so it does not
        // reload.
        layoutBalance.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position picks both the fragment and its argument. For example, position 1
                // calls accountFragment.getData("2"). Positions outside 0 to 2 do nothing.
                if (tab.getPosition() == 0) {
                    allFragment.getData("1");
                } else if (tab.getPosition() == 1) {
                    accountFragment.getData("2");
                } else if (tab.getPosition() == 2) {
                    processFragment.getData("3");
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
        return R.layout.activity_balance_withdrawal;
    }

    /**
     * Only riv_withdraw is bound here. A click shows a centered toast and nothing else.
     */
    @OnClick({R.id.riv_withdraw})
    protected void onClick(View view) {
        if (view.getId() == R.id.riv_withdraw) {
            ToastUtils.showToastAtCenter("敬请期待");
        }
    }
}
