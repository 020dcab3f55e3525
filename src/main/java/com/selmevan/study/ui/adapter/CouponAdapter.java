/*
 * Serves a prebuilt list of CouponFragment pages to a ViewPager and titles page i with titles[i],
 * so the array must have at least as many entries as the list. A null list gives zero pages. Pages
 * are returned as given and never created here.
 */
package com.selmevan.study.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selmevan.study.ui.fragment.CouponFragment;

import java.util.List;

/**
 * The coupon status pages with their tab titles, in the same order.
 */
public class CouponAdapter extends FragmentPagerAdapter {
    private final List<CouponFragment> fragmentList;
    private final String[] titles;

    public CouponAdapter(FragmentManager fm, List<CouponFragment> fragmentList, String[] titles) {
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
