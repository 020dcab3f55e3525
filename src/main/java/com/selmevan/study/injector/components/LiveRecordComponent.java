/*
 * Declares a PerActivity Dagger component that injects LiveRecordActivity from LiveRecordModule,
 * with ApplicationComponent as its dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.LiveRecordModule;
import com.selmevan.study.ui.activity.LiveRecordActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = LiveRecordModule.class)
public interface LiveRecordComponent {
  void inject(LiveRecordActivity activity);
}
