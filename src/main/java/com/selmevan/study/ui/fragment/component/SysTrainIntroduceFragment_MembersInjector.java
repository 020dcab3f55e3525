/*
 * Dagger members injector for SysTrainIntroduceFragment. It holds two providers, and injectMembers
 * fills the fragment's presenter through the base-fragment injector and its sysTrainFreeAdapter
 * field from the adapter provider. create is the static factory for generated components, and
 * injectSysTrainFreeAdapter sets only the adapter field.
 */
package com.selmevan.study.ui.fragment.component;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.SysTrainIntroducePresenterImpl;
import com.selmevan.study.ui.adapter.quick.SysTrainFreeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysTrainIntroduceFragment_MembersInjector implements MembersInjector<SysTrainIntroduceFragment> {
  private final Provider<SysTrainIntroducePresenterImpl> pProvider;

  private final Provider<SysTrainFreeAdapter> sysTrainFreeAdapterProvider;

  public SysTrainIntroduceFragment_MembersInjector(
      Provider<SysTrainIntroducePresenterImpl> pProvider,
      Provider<SysTrainFreeAdapter> sysTrainFreeAdapterProvider) {
    this.pProvider = pProvider;
    this.sysTrainFreeAdapterProvider = sysTrainFreeAdapterProvider;
  }

  public static MembersInjector<SysTrainIntroduceFragment> create(
      Provider<SysTrainIntroducePresenterImpl> pProvider,
      Provider<SysTrainFreeAdapter> sysTrainFreeAdapterProvider) {
    return new SysTrainIntroduceFragment_MembersInjector(pProvider, sysTrainFreeAdapterProvider);
  }

  @Override
  public void injectMembers(SysTrainIntroduceFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter provider goes to the base-fragment injector first, then the adapter field is
    // set; whether get returns a fresh or shared instance depends on the provider's scope.
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    instance.sysTrainFreeAdapter = sysTrainFreeAdapterProvider.get();
  }

  /**
   * Sets only the adapter, leaving the presenter untouched.
   */
  public static void injectSysTrainFreeAdapter(SysTrainIntroduceFragment instance,
      Provider<SysTrainFreeAdapter> sysTrainFreeAdapterProvider) {
    instance.sysTrainFreeAdapter = sysTrainFreeAdapterProvider.get();
  }
}
