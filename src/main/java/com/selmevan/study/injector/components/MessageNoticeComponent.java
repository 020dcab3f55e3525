/*
 * Declares a PerFragment Dagger component that injects MessageNoticeFragment from
 * MessageNoticeModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.MessageNoticeModule;
import com.selmevan.study.ui.fragment.MessageNoticeFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = MessageNoticeModule.class)
public interface MessageNoticeComponent {
  void inject(MessageNoticeFragment messageNoticeFragment);
}
