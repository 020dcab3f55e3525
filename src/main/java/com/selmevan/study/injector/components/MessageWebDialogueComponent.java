/*
 * Declares a PerFragment Dagger component that injects MessageWebDialogueFragment from
 * MessageWebDialogueModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.MessageWebDialogueModule;
import com.selmevan.study.ui.fragment.MessageWebDialogueFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = MessageWebDialogueModule.class)
public interface MessageWebDialogueComponent {
  void inject(MessageWebDialogueFragment messageWebDialogueFragment);
}
