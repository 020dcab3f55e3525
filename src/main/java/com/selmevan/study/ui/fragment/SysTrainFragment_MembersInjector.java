/*
 * Fills the injected fields of SysTrainFragment from two providers: the presenter through
 * XLazyFragment_MembersInjector.injectP, then mSysTrainAdapter directly from its provider.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.SysTrainFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.quick.SysTrainExpandAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysTrainFragment_MembersInjector implements MembersInjector<SysTrainFragment> {
  private final Provider<SysTrainFragmentPresenterImpl> presenterProvider;

  private final Provider<SysTrainExpandAdapter> mSysTrainAdapterProvider;

  public SysTrainFragment_MembersInjector(
      Provider<SysTrainFragmentPresenterImpl> presenterProvider,
      Provider<SysTrainExpandAdapter> mSysTrainAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mSysTrainAdapterProvider = mSysTrainAdapterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<SysTrainFragment> create(
      Provider<SysTrainFragmentPresenterImpl> presenterProvider,
      Provider<SysTrainExpandAdapter> mSysTrainAdapterProvider) {
    return new SysTrainFragment_MembersInjector(presenterProvider, mSysTrainAdapterProvider);
  }

  @Override
  public void injectMembers(SysTrainFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter first, then adapter; each injection takes a new get() from each provider.
    XLazyFragment_MembersInjector.injectP(instance, presenterProvider);
    instance.mSysTrainAdapter = mSysTrainAdapterProvider.get();
  }

  /**
   * Sets only mSysTrainAdapter, for callers that need just that field.
   */
  public static void injectMSysTrainAdapter(
      SysTrainFragment instance, Provider<SysTrainExpandAdapter> mSysTrainAdapterProvider) {
    instance.mSysTrainAdapter = mSysTrainAdapterProvider.get();
  }
}
