/*
 * Feeds prebuilt OrderFragment pages to a ViewPager by index and titles page i with titles[i], so
 * the array must be at least as long as the list. A null list gives zero pages.
 */
package com.selmevan.study.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selmevan.study.ui.fragment.OrderFragment;

import java.util.List;

/**
 * The order status pages with their tab titles, in the same order.
 */
public class MyOrderAdapter extends FragmentPagerAdapter {
    private final List<OrderFragment> fragmentList;
    private final String[] titles;

    public MyOrderAdapter(FragmentManager fm, List<OrderFragment> fragmentList, String[] titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
