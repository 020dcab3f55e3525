/*
 * Shows three tabs of refund and after-sale records: all records, refunding, and refunded. Each
 * tab is a DropFragment built with a status string, and a ViewPager linked to a TabLayout pages
 * between them. initInjector creates the fragments and passes them, with their titles, to
 * DropModule, and Dagger then injects the adapter. initData uses that adapter, so initInjector
 * must have run first. Selecting a tab moves the pager and makes the matching fragment reload
 * through getData.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.study.R;
import com.selmevan.study.injector.components.DaggerDropComponent;
import com.selmevan.study.injector.modules.DropModule;
import com.selmevan.study.presenter.impl.DropPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.DropAdapter;
import com.selmevan.study.ui.fragment.DropFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DropActivity extends BaseActivity<DropPresenterImpl> {
    @BindView(R.id.layout_drop)
    TabLayout layoutDrop;
    @BindView(R.id.vp_drop)
    ViewPager vpDrop;

    @Inject
    DropAdapter adapter;
    private DropFragment dropFragmentAll;
    private DropFragment dropFragmentDrop;
    private DropFragment dropFragmentRefund;
    /**
     * Position in this list is the tab position: it must stay aligned with titleString and with
     * the index checks in onTabSelected.
     */
    private List<DropFragment> fragmentList;

    /**
     * Titles by index for the fragments at the same position in fragmentList.
     */
    private String[] titleString = new String[]{"全部", "退款中", "已退款"};

    @Override
    protected void initInjector() {
        // The all-records tab passes an empty status string, and the other two tabs pass "droping"
        // and "refunded".
        dropFragmentAll = new DropFragment("");
        dropFragmentDrop = new DropFragment("droping");
        dropFragmentRefund = new DropFragment("refunded");
        fragmentList = new ArrayList<>();
        fragmentList.add(dropFragmentAll);
        fragmentList.add(dropFragmentDrop);
        fragmentList.add(dropFragmentRefund);
        // The module gets the same fragment list and titles that the tab listener relies on, so
        // the adapter's pages and the listener's indices refer to the same fragments.
        DaggerDropComponent.builder()
                .applicationComponent(getAppComponent())
                .dropModule(new DropModule(this, getSupportFragmentManager(), fragmentList, titleString))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("退课/售后");

        vpDrop.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's pages, so the tab count follows
        // fragmentList.
        layoutDrop.setupWithViewPager(vpDrop);

        layoutDrop.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpDrop.setCurrentItem(tab.getPosition());
                // Positions 0 to 2 are wired by hand, so a tab added to fragmentList also needs
                // its own branch here or it will never reload.
                if (tab.getPosition() == 0) {
                    dropFragmentAll.getData();
                } else if (tab.getPosition() == 1) {
                    dropFragmentDrop.getData();
                } else if (tab.getPosition() == 2) {
                    dropFragmentRefund.getData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        vpDrop.setCurrentItem(0);
    }
}
