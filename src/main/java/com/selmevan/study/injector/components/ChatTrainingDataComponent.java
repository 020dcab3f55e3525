/*
 * Builds the ChatTrainingDataActivity graph from ChatTrainingDataModule and a required
 * ApplicationComponent; objects scoped @PerActivity live as long as the component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.ChatTrainingDataModule;
import com.selmevan.study.ui.activity.ChatTrainingDataActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ChatTrainingDataModule.class)
public interface ChatTrainingDataComponent {
  void inject(ChatTrainingDataActivity chatTrainingDataActivity);
}
