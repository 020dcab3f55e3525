/*
 * Declares a PerFragment Dagger component that injects MessageDialogueFragment from
 * MessageDialogueModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.MessageDialogueModule;
import com.selmevan.study.ui.fragment.MessageDialogueFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = MessageDialogueModule.class)
public interface MessageDialogueComponent {
  void inject(MessageDialogueFragment messageDialogueFragment);
}
