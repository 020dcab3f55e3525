/*
 * Declares a PerActivity Dagger component that injects LiveRecordIntroduceActivity from
 * LiveRecordIntroduceModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.LiveRecordIntroduceModule;
import com.selmevan.study.ui.activity.LiveRecordIntroduceActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = LiveRecordIntroduceModule.class)
public interface LiveRecordIntroduceComponent {
  void inject(LiveRecordIntroduceActivity activity);
}
