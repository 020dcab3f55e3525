/*
 * Injects the presenter of a ContactTeacherFragment through XLazyFragment_MembersInjector.injectP
 * from the Dagger provider given at creation. A null fragment is rejected with
 * NullPointerException before anything is set.
 */
package com.selmevan.study.ui.fragment.component;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.ContactTeacherPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactTeacherFragment_MembersInjector implements MembersInjector<ContactTeacherFragment> {
  private final Provider<ContactTeacherPresenterImpl> pProvider;

  public ContactTeacherFragment_MembersInjector(Provider<ContactTeacherPresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<ContactTeacherFragment> create(Provider<ContactTeacherPresenterImpl> pProvider) {
    return new ContactTeacherFragment_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(ContactTeacherFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is the only injected field of this fragment, so nothing else is set.
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
  }
}
