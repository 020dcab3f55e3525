/*
 * Wraps CoursePaySuccessModule so Dagger can request the pasted-success dialog via Factory. get
 * delegates to providePastedSuccessDialog each time it is called.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.PastedSuccessDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoursePaySuccessModule_ProvidePastedSuccessDialogFactory implements Factory<PastedSuccessDialog> {
  private final CoursePaySuccessModule module;

  public CoursePaySuccessModule_ProvidePastedSuccessDialogFactory(CoursePaySuccessModule module) {
    this.module = module;
  }

  @Override
  public PastedSuccessDialog get() {
    // Each call yields a fresh dialog bound to the module's stored activity. A null from the
    // module raises NullPointerException here.
    return Preconditions.checkNotNull(module.providePastedSuccessDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PastedSuccessDialog> create(CoursePaySuccessModule module) {
    return new CoursePaySuccessModule_ProvidePastedSuccessDialogFactory(module);
  }
}
