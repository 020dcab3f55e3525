/*
 * Shows the agent's earnings screen: balance, today's and total income, a frozen-amount sum, a
 * three-part revenue bar, and a pager of invite lists. initData reads agentId, agentCode and
 * certifiedStatus from the launching intent. It attaches the cash fragment, builds the tab and
 * fragment lists according to certifiedStatus, wires the tabs to the pager, and asks the presenter
 * for profit data. The presenter answers through getAccountProfit, which fills the text views and
 * the ProgressView. Page changes tell the matching AccountCenterInviteFragment to load its data
 * for that position.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.CommonDataBean;
import com.selmevan.study.bean.response.IncomeResponse;
import com.selmevan.study.injector.components.DaggerAccountCenterDetailsComponent;
import com.selmevan.study.injector.modules.AccountCenterDetailsModule;
import com.selmevan.study.presenter.impl.AccountCenterDetailsPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.FragmentAdapter;
import com.selmevan.study.ui.fragment.AccountCenterInviteFragment;
import com.selmevan.study.ui.fragment.component.AgentCenterCashFragment;
import com.selmevan.study.ui.view.AccountCenterDetailsView;
import com.selmevan.study.widget.AutoHeightViewPager;
import com.selmevan.study.widget.ProgressView;
import com.selmevan.study.widget.TabIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益详情
 */
public class AccountCenterDetailsActivity extends BaseActivity<AccountCenterDetailsPresenterImpl> implements AccountCenterDetailsView {
    private static final String TAG = "AccountCenterDetailsActivity";

    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.riv_earn_record)
    ResizableImageView rivEarnRecord;

    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.tv_account_today)
    TextView tvAccountToday;
    @BindView(R.id.tv_account_total)
    TextView tvAccountTotal;
    @BindView(R.id.tv_account_freeze)
    TextView tvAccountFreeze;
    @BindView(R.id.tv_account_freeze_exp)
    TextView tvAccountFreezeExp;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_account_exp)
    LinearLayout llAccountExp;

    @BindView(R.id.progress)
    ProgressView progressView;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_invite_experience)
    TextView tvInviteExperience;
    @BindView(R.id.viewPager)
    AutoHeightViewPager viewPager;
    /**
     * tabNames and fragments are parallel lists: index i holds the title and the fragment of pager
     * page i.
     */
    private List<String> tabNames;
    private List<Fragment> fragments;
    private AccountCenterInviteFragment experienceFragment;
    /**
     * systemFragment and agentFragment are created only when certifiedStatus is "2"; otherwise
     * they stay null.
     */
    private AccountCenterInviteFragment systemFragment;
    private AccountCenterInviteFragment agentFragment;

    private String agentId; //代理商ID
    private String agentCode;//代理商代码
    private String certifiedStatus;//认证状态

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_center_details_new;
    }

    @Override
    protected void initInjector() {
        DaggerAccountCenterDetailsComponent.builder().applicationComponent(getAppComponent()).accountCenterDetailsModule(new AccountCenterDetailsModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        setTitleResWhite("收益详情");
        rivEarnRecord.setVisibility(View.VISIBLE);
        rivEarnRecord.setImageResource(R.mipmap.ic_earn_record);
        agentId = getIntent().getStringExtra("agentId");
        agentCode = getIntent().getStringExtra("agentCode");
        certifiedStatus = getIntent().getStringExtra("certifiedStatus");

        // The cash fragment gets agentCode, not agentId; the earn-record button passes the same
        // code on.
        initAgentCenterCashFragment(agentCode);

        setTextViewStyle();

        tabNames = new ArrayList<>();
        fragments = new ArrayList<>();
        tabNames.add("邀请体验课");
        experienceFragment = new AccountCenterInviteFragment(0, agentId);
        fragments.add(experienceFragment);

        // A null or any other status fails this test. With "2" the pager has three pages
        // (experience, system, agent) and the full account block is shown. Otherwise only the
        // experience page exists and the experience-only block is shown.
        if ("2".equals(certifiedStatus)) {
            tvInviteExperience.setVisibility(View.GONE);

            llAccountExp.setVisibility(View.GONE);
            llAccount.setVisibility(View.VISIBLE);

            tabNames.add("邀请系统课");
            tabNames.add("邀请代理商");
            systemFragment = new AccountCenterInviteFragment(1, agentId);
            agentFragment = new AccountCenterInviteFragment(2, agentId);
            fragments.add(systemFragment);
            fragments.add(agentFragment);
        } else {
            llAccount.setVisibility(View.GONE);

            llAccountExp.setVisibility(View.VISIBLE);
            tvInviteExperience.setVisibility(View.VISIBLE);
        }

        // This must run after both lists are complete, because the adapter takes the lists and the
        // offscreen limit is read from their size.
        setTabLayout();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Triggers a new measure pass so the pager's height can follow the newly selected
                // page.
                viewPager.requestLayout();
                // Positions 1 and 2 exist only in the three-page case, so the fields read here are
                // non-null whenever they are reached.
                if (position == 0) {
                    experienceFragment.getData(position);
                } else if (position == 1) {
                    systemFragment.getData(position);
                } else if (position == 2) {
                    agentFragment.getData(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The reply arrives asynchronously through getAccountProfit.
        getP().getAccountProfit(agentId, getParentId(), "1");
    }

    private void setTextViewStyle() {
        StrUtils.setTextBold(tvTitle, true);
        StrUtils.numTypeFace(tvAccountBalance);
        StrUtils.numTypeFace(tvAccountToday);
        StrUtils.numTypeFace(tvAccountTotal);
        StrUtils.numTypeFace(tvAccountFreeze);
        StrUtils.numTypeFace(tvAccountFreezeExp);
    }

    /**
     * Binds the pager to a FragmentAdapter, derives the tabs from it, and styles every tab with a
     * custom indicator view.
     */
    private void setTabLayout() {
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.setNames(tabNames);
        adapter.setFragments(fragments);

        // Clears any child views the pager already holds before the new adapter is set.
        viewPager.removeAllViewsInLayout();
        viewPager.setAdapter(adapter);
        // The limit equals the page count (3 or 1 here), so every invite fragment stays alive
        // while the user swipes.
        viewPager.setOffscreenPageLimit(fragments == null ? 0 : fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // The listener is added after setupWithViewPager, so later selections swap each tab's
        // custom view between the selected and unselected styles.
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
     * Builds a fresh TabIndicatorView on every call and copies the tab's text into it. Setting the
     * custom view to null first detaches the old indicator before the new one goes in.
     */
    private void setTabIndicator(TabLayout.Tab tab, boolean isSelect) {
        TabIndicatorView tabIndicator = new TabIndicatorView(this);
        tabIndicator.setShowType("TAB_INDICATOR_ACCOUNT_CENTER");
        tabIndicator.setSelect(isSelect);
        tabIndicator.getTextView().setText(tab.getText());
        tab.setCustomView(null);
        tab.setCustomView(tabIndicator);
    }

    /**
     * setupWithViewPager leaves tabs without custom views, so this gives tab 0 the selected style
     * and every other tab the unselected style. It also selects tab 0 explicitly.
     */
    private void initTabIndicator() {
        if (tabLayout.getTabAt(0) != null) {
            setTabIndicator(tabLayout.getTabAt(0), true);
            tabLayout.getTabAt(0).select();
        }

        for (int i = 1; i < tabLayout.getTabCount(); i++) {
            setTabIndicator(tabLayout.getTabAt(i), false);
        }
    }

    /**
     * Opens the cash-record screen and passes agentCode in the bundle.
     */
    @OnClick({R.id.riv_earn_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.riv_earn_record://收益记录
                Bundle bundle4 = new Bundle();
                bundle4.putString("agentCode", agentCode);
                toActivity(AccountCenterCashRecordActivity.class, bundle4);
                break;
        }
    }

    /**
     * A null response is ignored and the previous values stay on screen.
     */
    @Override
    public void getAccountProfit(IncomeResponse data) {
        if (data != null) {
            tvAccountBalance.setText(data.getTotalAmount().toPlainString());
            tvAccountToday.setText(data.getTodayEarnings().toPlainString());
            tvAccountTotal.setText(data.getAccumulatedIncome().toPlainString());

            // Both frozen labels show the same sum, experience + system + agent revenue; for
            // example, 10.50 + 3.00 + 0.25 gives "13.75". toPlainString avoids exponent notation.
            tvAccountFreeze.setText(data.getExpRevenue().add(data.getSystemRevenue()).add(data.getAgentRevenue()).toPlainString());
            tvAccountFreezeExp.setText(data.getExpRevenue().add(data.getSystemRevenue()).add(data.getAgentRevenue()).toPlainString());

            // The bar segments are built in tab order (experience, system, agent), each with its
            // own background and amount. All three are built even when only one tab is shown.
            List<CommonDataBean> list = new ArrayList<>();
            CommonDataBean commonDataBean = new CommonDataBean();
            commonDataBean.setName("邀请体验课");
            commonDataBean.setBgResId(R.drawable.shape_rectangle_6_right_ffd05a);
            commonDataBean.setNumber(data.getExpRevenue());
            list.add(commonDataBean);

            CommonDataBean commonDataBean1 = new CommonDataBean();
            commonDataBean1.setName("邀请系统课");
            commonDataBean1.setBgResId(R.drawable.shape_rectangle_6_right_ff6955);
            commonDataBean1.setNumber(data.getSystemRevenue());
            list.add(commonDataBean1);

            CommonDataBean commonDataBean2 = new CommonDataBean();
            commonDataBean2.setName("邀请代理商");
            commonDataBean2.setBgResId(R.drawable.shape_rectangle_6_right_557fff);
            commonDataBean2.setNumber(data.getAgentRevenue());
            list.add(commonDataBean2);

            progressView.setData(list);
        }
    }

    /**
     * 提现
     */
    private void initAgentCenterCashFragment(String agentCode) {
        // After recreation the FragmentManager may already hold a fragment in this container, so
        // that one is reused rather than added twice.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.layout_agent_center_cash);
        //传值
        Bundle bundle = new Bundle();
        bundle.putString("agentCode", agentCode);
        if (null == fragment) {
            fragment = new AgentCenterCashFragment();
            fragment.setArguments(bundle);
            // commitAllowingStateLoss does not throw if the activity's state has already been
            // saved.
            fragmentManager.beginTransaction().add(R.id.layout_agent_center_cash, fragment).commitAllowingStateLoss();
        } else {
            AgentCenterCashFragment agentCenterCashFragment = (AgentCenterCashFragment) fragment;
            // A reused fragment receives the new agentCode through setBundle rather than through
            // setArguments.
            agentCenterCashFragment.setBundle(bundle);
        }
    }
}
