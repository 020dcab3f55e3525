/*
 * Dagger members injector for ExpTrainAbiFragment. It keeps a presenter provider and an adapter
 * provider. On injectMembers it hands the presenter to the shared XLazyFragment injector and sets
 * the adapter field.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.ExpTrainAbiFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.quick.SysTrainExpandAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpTrainAbiFragment_MembersInjector
    implements MembersInjector<ExpTrainAbiFragment> {
  /**
   * Used only through XLazyFragment_MembersInjector.injectP, which sets the fragment's presenter.
   */
  private final Provider<ExpTrainAbiFragmentPresenterImpl> pProvider;

  private final Provider<SysTrainExpandAdapter> mSysTrainAdapterProvider;

  public ExpTrainAbiFragment_MembersInjector(
      Provider<ExpTrainAbiFragmentPresenterImpl> pProvider,
      Provider<SysTrainExpandAdapter> mSysTrainAdapterProvider) {
    this.pProvider = pProvider;
    this.mSysTrainAdapterProvider = mSysTrainAdapterProvider;
  }

  public static MembersInjector<ExpTrainAbiFragment> create(
      Provider<ExpTrainAbiFragmentPresenterImpl> pProvider,
      Provider<SysTrainExpandAdapter> mSysTrainAdapterProvider) {
    return new ExpTrainAbiFragment_MembersInjector(pProvider, mSysTrainAdapterProvider);
  }

  @Override
  public void injectMembers(ExpTrainAbiFragment instance) {
    // A null target fails before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    // Each injection asks the provider again; whether that gives a new adapter depends on the
    // provider's scope.
    instance.mSysTrainAdapter = mSysTrainAdapterProvider.get();
  }

  /**
   * Sets only the adapter field and leaves the presenter alone.
   */
  public static void injectMSysTrainAdapter(
      ExpTrainAbiFragment instance, Provider<SysTrainExpandAdapter> mSysTrainAdapterProvider) {
    instance.mSysTrainAdapter = mSysTrainAdapterProvider.get();
  }
}
