/*
 * Fills CoursePayActivity's injected members from two stored providers: the presenter through the
 * base activity's injector, and the tips adapter directly. create and the constructor only store
 * the providers, and injectMembers does the work each time it is called.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.CoursePayPresenterImpl;
import com.selmevan.study.ui.adapter.HomeExperienceTipsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * CoursePayActivity_MembersInjector
 * 购买课程
 */

public final class CoursePayActivity_MembersInjector implements MembersInjector<CoursePayActivity> {
    private final Provider<CoursePayPresenterImpl> pProvider;
    private final Provider<HomeExperienceTipsAdapter> tipsAdapterProvider;

    public CoursePayActivity_MembersInjector(
            Provider<CoursePayPresenterImpl> pProvider,
            Provider<HomeExperienceTipsAdapter> tipsAdapterProvider) {
        this.pProvider = pProvider;
        this.tipsAdapterProvider = tipsAdapterProvider;
    }

    public static MembersInjector<CoursePayActivity> create(
            Provider<CoursePayPresenterImpl> pProvider,
            Provider<HomeExperienceTipsAdapter> tipsAdapterProvider) {
        return new CoursePayActivity_MembersInjector(pProvider, tipsAdapterProvider);
    }

    @Override
    public void injectMembers(CoursePayActivity instance) {
        // Rejects null first, so no provider is asked for an instance that could not be assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is set before the adapter. Each provider's get runs once per injectMembers
        // call.
        XActivity_MembersInjector.injectP(instance, pProvider);
        instance.tipsAdapter = tipsAdapterProvider.get();
    }

    /**
     * Sets only the adapter and, unlike injectMembers, does not check instance for null.
     */
    public static void injectTipsAdapter(CoursePayActivity instance, Provider<HomeExperienceTipsAdapter> tipsAdapterProvider) {
        instance.tipsAdapter = tipsAdapterProvider.get();
    }
}
