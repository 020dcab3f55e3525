/*
 * Injects CalendarDialogActivity using CalendarDialogModule plus an ApplicationComponent; each
 * built component keeps one copy of every @PerActivity object.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.CalendarDialogModule;
import com.selmevan.study.ui.activity.CalendarDialogActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = CalendarDialogModule.class)
public interface CalendarDialogComponent {
  void inject(CalendarDialogActivity calendarDialogActivity);
}
