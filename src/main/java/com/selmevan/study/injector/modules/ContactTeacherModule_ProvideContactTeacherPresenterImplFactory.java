/*
 * Turns ContactTeacherModule's presenter method into a Factory; the module given to the
 * constructor or create() is the only state it holds.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ContactTeacherPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactTeacherModule_ProvideContactTeacherPresenterImplFactory implements Factory<ContactTeacherPresenterImpl> {
  private final ContactTeacherModule module;

  public ContactTeacherModule_ProvideContactTeacherPresenterImplFactory(ContactTeacherModule module) {
    this.module = module;
  }

  @Override
  public ContactTeacherPresenterImpl get() {
    // Builds a new presenter through the module on every call; if the module ever returned null,
    // this throws a NullPointerException rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideContactTeacherPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactTeacherPresenterImpl> create(ContactTeacherModule module) {
    return new ContactTeacherModule_ProvideContactTeacherPresenterImplFactory(module);
  }
}
