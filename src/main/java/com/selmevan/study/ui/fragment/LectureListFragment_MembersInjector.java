/*
 * Fills a LectureListFragment's presenter, through XLazyFragment_MembersInjector.injectP, and its
 * FindLectureAdapter from a provider. injectMembers refuses null and does both;
 * injectLectureAdapter sets only the adapter.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.LectureListPresenterImpl;
import com.selmevan.study.ui.adapter.quick.FindLectureAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LectureListFragment_MembersInjector implements MembersInjector<LectureListFragment> {
    private final Provider<LectureListPresenterImpl> pProvider;

    private final Provider<FindLectureAdapter> lectureAdapterProvider;

    public LectureListFragment_MembersInjector(Provider<LectureListPresenterImpl> pProvider, Provider<FindLectureAdapter> lectureAdapterProvider) {
        this.pProvider = pProvider;
        this.lectureAdapterProvider = lectureAdapterProvider;
    }

    public static MembersInjector<LectureListFragment> create(Provider<LectureListPresenterImpl> pProvider, Provider<FindLectureAdapter> lectureAdapterProvider) {
        return new LectureListFragment_MembersInjector(pProvider, lectureAdapterProvider);
    }

    @Override
    public void injectMembers(LectureListFragment instance) {
        // A null target raises NullPointerException before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Presenter first through the base fragment's injector, then the adapter field.
        XLazyFragment_MembersInjector.injectP(instance, pProvider);
        // One get per injection; the provider's scope decides whether the adapter is shared.
        instance.lectureAdapter = lectureAdapterProvider.get();
    }

    public static void injectLectureAdapter(LectureListFragment instance, Provider<FindLectureAdapter> lectureAdapterProvider) {
        instance.lectureAdapter = lectureAdapterProvider.get();
    }
}
