/*
 * Declares a PerActivity Dagger component that injects MessageCenterActivity from
 * MessageCenterModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.MessageCenterModule;
import com.selmevan.study.ui.activity.MessageCenterActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = MessageCenterModule.class)
public interface MessageCenterComponent {
  void inject(MessageCenterActivity messageCenterActivity);
}
