/*
 * Injects BrainTrainWebViewActivity, combining BrainTrainWebViewModule with an
 * ApplicationComponent dependency; any binding scoped @PerActivity is created once per component
 * instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.BrainTrainWebViewModule;
import com.selmevan.study.ui.activity.BrainTrainWebViewActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = BrainTrainWebViewModule.class)
public interface BrainTrainWebViewComponent {
  void inject(BrainTrainWebViewActivity brainTrainWebViewActivity);
}
