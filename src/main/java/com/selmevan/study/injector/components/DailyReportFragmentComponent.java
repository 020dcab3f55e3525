/*
 * Declares a per-activity scoped component for the daily-report fragment, built from
 * ApplicationComponent plus DailyReportFragmentModule; inject() supplies the fragment's
 * dependencies.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.DailyReportFragmentModule;
import com.selmevan.study.ui.fragment.DailyReportFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = DailyReportFragmentModule.class)
public interface DailyReportFragmentComponent {
  void inject(DailyReportFragment fragment);
}
