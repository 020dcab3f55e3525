package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CalendarDialogPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Serves CalendarDialogPresenterImpl by calling
 * CalendarDialogModule.provideCalendarDialogPresenterImpl on each get(). A null result is turned
 * into an exception rather than returned.
 */
public final class CalendarDialogModule_ProvideCalendarDialogPresenterImplFactory implements Factory<CalendarDialogPresenterImpl> {
  /**
   * The single module this factory reads from; it is set once by the constructor.
   */
  private final CalendarDialogModule module;

  public CalendarDialogModule_ProvideCalendarDialogPresenterImplFactory(CalendarDialogModule module) {
    this.module = module;
  }

  @Override
  public CalendarDialogPresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideCalendarDialogPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalendarDialogPresenterImpl> create(CalendarDialogModule module) {
    return new CalendarDialogModule_ProvideCalendarDialogPresenterImplFactory(module);
  }
}
