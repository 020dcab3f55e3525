/*
 * Fills a LectureDirectoryFragment's presenter and lecture adapter from two providers.
 * injectMembers rejects a null target, passes the presenter provider to
 * XLazyFragment_MembersInjector.injectP and then assigns the adapter field; injectLectureAdapter
 * sets only the adapter.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.LectureDirectoryPresenterImpl;
import com.selmevan.study.ui.adapter.quick.LectureAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LectureDirectoryFragment_MembersInjector implements MembersInjector<LectureDirectoryFragment> {
    /**
     * Supplies the presenter, which is handed to the base fragment's injector rather than assigned
     * here.
     */
    private final Provider<LectureDirectoryPresenterImpl> pProvider;

    private final Provider<LectureAdapter> lectureAdapterProvider;

    public LectureDirectoryFragment_MembersInjector(Provider<LectureDirectoryPresenterImpl> pProvider, Provider<LectureAdapter> lectureAdapterProvider) {
        this.pProvider = pProvider;
        this.lectureAdapterProvider = lectureAdapterProvider;
    }

    public static MembersInjector<LectureDirectoryFragment> create(Provider<LectureDirectoryPresenterImpl> pProvider, Provider<LectureAdapter> lectureAdapterProvider) {
        return new LectureDirectoryFragment_MembersInjector(pProvider, lectureAdapterProvider);
    }

    @Override
    public void injectMembers(LectureDirectoryFragment instance) {
        // A null target fails with NullPointerException before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        XLazyFragment_MembersInjector.injectP(instance, pProvider);
        // One get call per injection; whether the adapter is new or shared depends on the
        // provider's scope.
        instance.lectureAdapter = lectureAdapterProvider.get();
    }

    /**
     * Sets the adapter alone and leaves the presenter untouched.
     */
    public static void injectLectureAdapter(LectureDirectoryFragment instance, Provider<LectureAdapter> lectureAdapterProvider) {
        instance.lectureAdapter = lectureAdapterProvider.get();
    }
}
