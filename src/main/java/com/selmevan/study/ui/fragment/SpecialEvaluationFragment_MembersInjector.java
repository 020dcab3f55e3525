/*
 * Fills the injected fields of SpecialEvaluationFragment from two providers: the presenter through
 * XLazyFragment_MembersInjector.injectP, then the tab adapter directly. The fragment's
 * initInjector reaches it through its component's inject call.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.SpecialEvaluationFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.SpecialEvaluationTabAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialEvaluationFragment_MembersInjector implements MembersInjector<SpecialEvaluationFragment> {
  private final Provider<SpecialEvaluationFragmentPresenterImpl> presenterProvider;

  private final Provider<SpecialEvaluationTabAdapter> specialEvaluationTabAdapterProvider;

  public SpecialEvaluationFragment_MembersInjector(
      Provider<SpecialEvaluationFragmentPresenterImpl> presenterProvider,
      Provider<SpecialEvaluationTabAdapter> specialEvaluationTabAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.specialEvaluationTabAdapterProvider = specialEvaluationTabAdapterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<SpecialEvaluationFragment> create(
      Provider<SpecialEvaluationFragmentPresenterImpl> presenterProvider,
      Provider<SpecialEvaluationTabAdapter> specialEvaluationTabAdapterProvider) {
    return new SpecialEvaluationFragment_MembersInjector(presenterProvider, specialEvaluationTabAdapterProvider);
  }

  @Override
  public void injectMembers(SpecialEvaluationFragment instance) {
    // Rejects null before any provider is touched, so a failed call leaves nothing half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is filled first, then the adapter; each call takes a fresh get() from each
    // provider.
    XLazyFragment_MembersInjector.injectP(instance, presenterProvider);
    instance.specialEvaluationTabAdapter = specialEvaluationTabAdapterProvider.get();
  }

  /**
   * Fills only the adapter field, leaving the presenter as it was.
   */
  public static void injectSpecialEvaluationTabAdapter(
      SpecialEvaluationFragment instance,
      Provider<SpecialEvaluationTabAdapter> specialEvaluationTabAdapterProvider) {
    instance.specialEvaluationTabAdapter = specialEvaluationTabAdapterProvider.get();
  }
}
