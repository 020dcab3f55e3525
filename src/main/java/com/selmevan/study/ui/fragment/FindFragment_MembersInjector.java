/*
 * Dagger members injector for FindFragment. It keeps two providers, and injectMembers sets the
 * presenter through the shared XLazyFragment injector and the adapter field directly.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.FindPresenterImpl;
import com.selmevan.study.ui.adapter.FindAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {
  private final Provider<FindPresenterImpl> pProvider;

  private final Provider<FindAdapter> findAdapterProvider;

  public FindFragment_MembersInjector(
      Provider<FindPresenterImpl> pProvider, Provider<FindAdapter> findAdapterProvider) {
    this.pProvider = pProvider;
    this.findAdapterProvider = findAdapterProvider;
  }

  public static MembersInjector<FindFragment> create(
      Provider<FindPresenterImpl> pProvider, Provider<FindAdapter> findAdapterProvider) {
    return new FindFragment_MembersInjector(pProvider, findAdapterProvider);
  }

  @Override
  public void injectMembers(FindFragment instance) {
    // A null target fails before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    // The adapter comes from a fresh provider call on each injection.
    instance.findAdapter = findAdapterProvider.get();
  }

  /**
   * Sets only findAdapter and leaves the presenter alone.
   */
  public static void injectFindAdapter(
      FindFragment instance, Provider<FindAdapter> findAdapterProvider) {
    instance.findAdapter = findAdapterProvider.get();
  }
}
