/*
 * Shows one lecture series passed in by the launcher: a header with cover, title, lecture count
 * and read count, then two swipeable tabs for the introduction and the directory. initInjector
 * builds a DaggerLectureComponent from the app component and a LectureModule tied to this
 * activity. initData fills the header from the LectureListBean extra, then builds the pager.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.LectureListBean;
import com.selmevan.study.injector.components.DaggerLectureComponent;
import com.selmevan.study.injector.modules.LectureModule;
import com.selmevan.study.presenter.impl.LecturePresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.LectureDirectoryFragment;
import com.selmevan.study.ui.fragment.LectureIntroduceFragment;
import com.selmevan.study.ui.view.LectureView;

import java.util.ArrayList;
import java.util.List;

public class LectureActivity extends BaseActivity<LecturePresenterImpl> implements LectureView {
    @BindView(R.id.iv_top_cover)
    ImageView ivTopCover;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_class_count)
    TextView tvTopClassCount;
    @BindView(R.id.tv_top_read_count)
    TextView tvTopReadCount;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Read from the intent extra "data" in initData; the launcher must supply it, since nothing
     * here checks for null.
     */
    private LectureListBean lectureListBean;

    @Override
    protected void initInjector() {
        DaggerLectureComponent.builder()
                .applicationComponent(getAppComponent())
                .lectureModule(new LectureModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lecture;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.lecture_detail);
        lectureListBean = (LectureListBean) getIntent().getSerializableExtra("data");
        String coverUrl = lectureListBean.getCoverTwo();

        // TextUtils.isEmpty treats null and "" alike, so a missing second cover falls back to the
        // first one, which also feeds the directory tab.
        if(TextUtils.isEmpty(coverUrl)){
            coverUrl = lectureListBean.getCoverOne();
        }

        GlideUtil.loadImage(this, coverUrl, ivTopCover);
        tvTopTitle.setText(lectureListBean.getTitle());
        StrUtils.numTypeFace(tvTopClassCount);
        StrUtils.numTypeFace(tvTopReadCount);
        // With a detail count of 12 and a read count of 340, this shows "共12讲" and "340次阅读".
        tvTopClassCount.setText("共" + lectureListBean.getDetailCount() + "讲");
        tvTopReadCount.setText(lectureListBean.getReadCount() + "次阅读");
        // tabs and tabFragmentList run in parallel: index 0 is the introduction and index 1 the
        // directory. getPageTitle indexes tabs by fragment position, so both must keep the same
        // length.
        final String[] tabs = {"简介", "目录"};
        final List<Fragment> tabFragmentList = new ArrayList<>();
        tabFragmentList.add(LectureIntroduceFragment.init(lectureListBean.getIntroduction()));
        final String finalCoverUrl = coverUrl;
        tabFragmentList.add(LectureDirectoryFragment.init(lectureListBean.getId(), lectureListBean.getTitle(), finalCoverUrl));

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed;
        // the other stays at most started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return tabFragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });

        // Passing false for autoRefresh builds the tabs once from getPageTitle and does not
        // rebuild them when the adapter later reports changes.
        tabLayout.setupWithViewPager(viewPager, false);
    }
}
