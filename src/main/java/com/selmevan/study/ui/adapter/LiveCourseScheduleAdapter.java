/*
 * Pairs each prebuilt LiveCourseScheduleFragment with the LiveCourseTitleResponse at the same
 * index, and uses that entry's getName as the tab title. The page count comes only from the
 * fragment list, zero if it is null, so the title list must cover every page index.
 */
package com.selmevan.study.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selmevan.study.bean.response.LiveCourseTitleResponse;
import com.selmevan.study.ui.fragment.LiveCourseScheduleFragment;

import java.util.List;

/**
 * The live timetable pages, titled by the name of the matching title entry.
 */
public class LiveCourseScheduleAdapter extends FragmentPagerAdapter {
    private final List<LiveCourseScheduleFragment> fragmentList;
    private final List<LiveCourseTitleResponse> titles;

    public LiveCourseScheduleAdapter(FragmentManager fm, List<LiveCourseScheduleFragment> fragmentList, List<LiveCourseTitleResponse> titles) {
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
        // Unlike getCount, there is no null or bounds check here, so the title list must be
        // non-null and at least as long as the fragment list.
        return titles.get(position).getName();
    }
}
