/*
 * Fills BrainTrainGameFinishActivity from BrainTrainGameFinishModule and a required
 * ApplicationComponent; each built component holds its own single copy of @PerActivity bindings.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.BrainTrainGameFinishModule;
import com.selmevan.study.ui.activity.BrainTrainGameFinishActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = BrainTrainGameFinishModule.class)
public interface BrainTrainGameFinishComponent {
  void inject(BrainTrainGameFinishActivity brainTrainGameFinishActivity);
}
