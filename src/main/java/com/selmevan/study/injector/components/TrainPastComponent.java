/*
 * Dagger component that injects TrainPastActivity using TrainPastModule and the
 * ApplicationComponent dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.TrainPastModule;
import com.selmevan.study.ui.activity.train.TrainPastActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = TrainPastModule.class)
public interface TrainPastComponent {
  /**
   * Call it before the activity reads its injected members.
   */
  void inject(TrainPastActivity activity);
}
