/*
 * Dagger graph that injects BursaryRecordActivity from BursaryRecordModule and an
 * ApplicationComponent; @PerActivity bindings are shared within each built BursaryRecordComponet.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.BursaryRecordModule;
import com.selmevan.study.ui.activity.BursaryRecordActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = BursaryRecordModule.class)
public interface BursaryRecordComponet {
  void inject(BursaryRecordActivity bursaryRecordActivity);
}
