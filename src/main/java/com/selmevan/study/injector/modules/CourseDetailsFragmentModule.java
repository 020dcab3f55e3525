/*
 * Dagger module for the course details fragment: it is built with the fragment, a FragmentManager
 * and a list of banner fragments, and supplies a per-fragment presenter and a CourseBannerAdapter
 * made from the manager and list.
 */
package com.selmevan.study.injector.modules;

import androidx.fragment.app.FragmentManager;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.CourseDetailsFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.CourseBannerAdapter;
import com.selmevan.study.ui.fragment.CourseBannerFragment;
import com.selmevan.study.ui.fragment.CourseDetailsFragment;

import dagger.Module;
import dagger.Provides;

import java.util.List;

@Module
public class CourseDetailsFragmentModule {

    private CourseDetailsFragment mView;

    /**
     * Stored only to be passed to the banner adapter, together with the fragment list.
     */
    private FragmentManager fm;

    private List<CourseBannerFragment> fragmentList;

    public CourseDetailsFragmentModule(CourseDetailsFragment view, FragmentManager fm, List<CourseBannerFragment> fragmentList) {
        mView = view;
        this.fm = fm;
        this.fragmentList = fragmentList;
    }

    @PerFragment
    @Provides
    public CourseDetailsFragmentPresenterImpl provideCourseDetailsFragmentPresenterImpl() {
        return new CourseDetailsFragmentPresenterImpl();
    }

    @PerFragment
    @Provides
    public CourseBannerAdapter provideCourseBannerAdapter() {
        return new CourseBannerAdapter(fm, fragmentList);
    }
}
