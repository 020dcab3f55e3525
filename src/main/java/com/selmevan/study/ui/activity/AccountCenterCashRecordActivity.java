/*
 * Shows an agent's withdrawal records. The top of the screen hosts an AgentCenterCashFragment that
 * receives the agentCode intent extra. Below it, a non-swipeable AutoHeightViewPager holds two
 * AccountCenterCashRecordFragment pages, built with 0 and 1, behind a TabLayout. initData must
 * fill tabNames and fragments before setTabLayout hands them to the adapter. Switching pages asks
 * the selected page to load its data, and each tab's look is changed by swapping in a new
 * TabIndicatorView when its selection changes.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.study.R;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.FragmentAdapter;
import com.selmevan.study.ui.fragment.AccountCenterCashRecordFragment;
import com.selmevan.study.ui.fragment.component.AgentCenterCashFragment;
import com.selmevan.study.widget.AutoHeightViewPager;
import com.selmevan.study.widget.TabIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class AccountCenterCashRecordActivity extends BaseActivity {
    private static final String TAG = "AccountCenterRecordActivity";


    @BindView(R.id.tv_account_total)
    TextView tvAccountTotal;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    AutoHeightViewPager viewPager;
    private List<Fragment> fragments;
    private AccountCenterCashRecordFragment waitCreditFragmet, alreadyCreditFragment;
    private List<String> tabNames;

    private String agentCode;

    @Override
    public void initData(Bundle savedInstanceState) {
        /**
         * 标题
         */
        initToolBarBlue(false);
        setTitleResWhite("提现记录");
        // Null when the starting intent has no agentCode extra; the value is passed on to the
        // header fragment as is.
        agentCode = getIntent().getStringExtra("agentCode");
        initAgentCenterCashFragment(agentCode);
        //顶部tab名称
        tabNames = new ArrayList<>();
        tabNames.add("已提交");
        tabNames.add("已到账");
        fragments = new ArrayList<>();
        // The number given to each page matches its position: 0 for the "已提交" tab and 1 for "已到账".
        // onPageSelected below passes that same position to getData.
        waitCreditFragmet = new AccountCenterCashRecordFragment(0);
        alreadyCreditFragment = new AccountCenterCashRecordFragment(1);
        fragments.add(waitCreditFragmet);
        fragments.add(alreadyCreditFragment);
        setTabLayout();
        viewPager.setPagerEnabled(false);//禁止滑动
        // Registered after setTabLayout, so only page changes made after setup reach it.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Asks the pager to measure and lay out again after each switch, since the two
                // pages can hold different content.
                viewPager.requestLayout();
                if (position == 0) {
                    waitCreditFragmet.getData(position);
                } else if (position == 1) {
                    alreadyCreditFragment.getData(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_center_cash_record;
    }

    @Override
    protected void initInjector() {

    }
/*****************************************
 * 以下为 顶部TabLayout
 ****************************************/
    private void setTabLayout() {
        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager());
        mAdapter.setNames(tabNames);
        mAdapter.setFragments(fragments);
        viewPager.removeAllViewsInLayout();
        viewPager.setAdapter(mAdapter);
        // With two fragments the limit is 2, so neither page is destroyed while the other is
        // shown, and each keeps what it has loaded.
        viewPager.setOffscreenPageLimit(fragments == null ? 0 : fragments.size());
        // setupWithViewPager builds the tabs from the adapter, so it has to come after setAdapter.
        // The custom indicator views are applied afterwards by initTabIndicator.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabIndicator(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabIndicator(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        initTabIndicator();
    }


    /**
     * Builds a new TabIndicatorView on every call instead of restyling the old one, copying the
     * tab's text into it. The tab's custom view is cleared first and then replaced.
     */
    private void setTabIndicator(TabLayout.Tab tab, boolean isSelect) {
        TabIndicatorView tabIndicatorView = new TabIndicatorView(AccountCenterCashRecordActivity.this);
        tabIndicatorView.setShowType("TAB_INDICATOR_ACCOUNT_CENTER");
        tabIndicatorView.setSelect(isSelect);
        tabIndicatorView.getTextView().setText(tab.getText());
        tab.setCustomView(null);
        tab.setCustomView(tabIndicatorView);
    }

    /**
     * Styles the first tab as selected and selects it, then styles every other tab as unselected;
     * with two tabs that gives tab 0 selected and tab 1 not. With no tabs neither step runs. This
     * runs once at setup, because the selection listener handles only later changes.
     */
    private void initTabIndicator() {
        if (tabLayout.getTabAt(0) != null) {
            setTabIndicator(tabLayout.getTabAt(0), true);
            tabLayout.getTabAt(0).select();//选中第一个
        }
        for (int i = 1, length = tabLayout.getTabCount(); i < length; i++) {
            setTabIndicator(tabLayout.getTabAt(i), false);
        }
    }


    /***********************************************************
     * 以下为 活动头部的资产展示
     ***********************************************************/
    private void initAgentCenterCashFragment(String agentCode) {

        FragmentManager fm = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager has already restored the header
        // fragment into layout_agent_center_cash. In that case it is reused and given the new
        // bundle through setBundle, instead of a second copy being added.
        Fragment fragment = fm.findFragmentById(R.id.layout_agent_center_cash);
        Bundle bundle = new Bundle();
        bundle.putString("agentCode", agentCode);
        if (fragment == null) {
            fragment = new AgentCenterCashFragment();
            fragment.setArguments(bundle);
            fm.beginTransaction().add(R.id.layout_agent_center_cash, fragment).commit();
        } else {
            ((AgentCenterCashFragment) fragment).setBundle(bundle);
        }

    }
}
