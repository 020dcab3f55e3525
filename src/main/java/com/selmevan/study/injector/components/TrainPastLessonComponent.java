/*
 * Dagger component for TrainPastLessonActivity; building it needs an ApplicationComponent, and
 * TrainPastLessonModule supplies the activity-scoped bindings.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.TrainPastLessonModule;
import com.selmevan.study.ui.activity.train.TrainPastLessonActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = TrainPastLessonModule.class)
public interface TrainPastLessonComponent {
  void inject(TrainPastLessonActivity activity);
}
