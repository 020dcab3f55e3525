/*
 * Hands a prebuilt list of CourseBannerFragment pages to the pager by index. getCount reports the
 * list size, or zero when the list is null, and no page titles are supplied.
 */
package com.selmevan.study.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selmevan.study.ui.fragment.CourseBannerFragment;

import java.util.List;

/**
 * The banner pages of a course detail, one fragment per banner item.
 */
public class CourseBannerAdapter extends FragmentPagerAdapter {
    private final List<CourseBannerFragment> fragmentList;

    public CourseBannerAdapter(FragmentManager fm, List<CourseBannerFragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
