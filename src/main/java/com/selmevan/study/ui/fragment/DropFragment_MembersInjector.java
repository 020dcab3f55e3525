/*
 * Fills a DropFragment's injected members: the presenter through
 * XLazyFragment_MembersInjector.injectP, then the adapter field from its provider. Each
 * injectMembers call asks both providers for a value, so whether instances are shared depends on
 * the providers. injectAdapter performs only the adapter step.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.DropFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.DropFragmentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropFragment_MembersInjector implements MembersInjector<DropFragment> {
  private final Provider<DropFragmentPresenterImpl> pProvider;

  private final Provider<DropFragmentAdapter> adapterProvider;

  public DropFragment_MembersInjector(
      Provider<DropFragmentPresenterImpl> pProvider,
      Provider<DropFragmentAdapter> adapterProvider) {
    this.pProvider = pProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DropFragment> create(
      Provider<DropFragmentPresenterImpl> pProvider,
      Provider<DropFragmentAdapter> adapterProvider) {
    return new DropFragment_MembersInjector(pProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DropFragment instance) {
    // Fails fast on a null fragment before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter belongs to the base fragment type, so its own injector sets it.
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    instance.adapter = adapterProvider.get();
  }

  public static void injectAdapter(
      DropFragment instance, Provider<DropFragmentAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
