/*
 * Fills a FindTabFragment's injected fields from two providers that the constructor and create
 * only store. injectMembers throws NullPointerException for a null fragment, passes the presenter
 * provider to XLazyFragment_MembersInjector.injectP, then assigns mFragmentList from its
 * provider's get(). Nothing is fetched from either provider until injectMembers runs. The static
 * injectMFragmentList sets only the list field, and it has no null check.
 */
package com.selmevan.study.ui.fragment.home;

import androidx.fragment.app.Fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.FindTabPresenterImpl;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class FindTabFragment_MembersInjector implements MembersInjector<FindTabFragment> {
  private final Provider<FindTabPresenterImpl> pProvider;

  private final Provider<List<Fragment>> mFragmentListProvider;

  public FindTabFragment_MembersInjector(
      Provider<FindTabPresenterImpl> pProvider, Provider<List<Fragment>> mFragmentListProvider) {
    this.pProvider = pProvider;
    this.mFragmentListProvider = mFragmentListProvider;
  }

  public static MembersInjector<FindTabFragment> create(
      Provider<FindTabPresenterImpl> pProvider, Provider<List<Fragment>> mFragmentListProvider) {
    return new FindTabFragment_MembersInjector(pProvider, mFragmentListProvider);
  }

  @Override
  public void injectMembers(FindTabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    instance.mFragmentList = mFragmentListProvider.get();
  }

  public static void injectMFragmentList(
      FindTabFragment instance, Provider<List<Fragment>> mFragmentListProvider) {
    instance.mFragmentList = mFragmentListProvider.get();
  }
}
