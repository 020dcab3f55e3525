/*
 * Holds pages and titles that are set after construction through setFragments and setNames, so
 * both should be set before a ViewPager asks for pages. Until setFragments runs, getCount is zero.
 * Titles are matched to pages by index.
 */
package com.selmevan.study.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages and tab titles for a ViewPager, set by index: title i belongs to page i.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> names;

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing or short names list gives a null title instead of throwing, e.g. three pages
        // with two names leave the third tab untitled.
        return names == null || position >= names.size() ? null : names.get(position);
    }
}
