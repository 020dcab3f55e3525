/*
 * Declares a PerFragment Dagger component that injects LiveEntryFragment from
 * LiveEntryFragmentModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.LiveEntryFragmentModule;
import com.selmevan.study.ui.fragment.component.LiveEntryFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = LiveEntryFragmentModule.class)
public interface LiveEntryFragmentComponent {
  void inject(LiveEntryFragment fragment);
}
