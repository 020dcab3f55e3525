/*
 * Builds the ComprehensiveFinishFragment graph from ComprehensiveFinishModule and an
 * ApplicationComponent; objects scoped @PerFragment are reused within one built component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.ComprehensiveFinishModule;
import com.selmevan.study.ui.fragment.ComprehensiveFinishFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = ComprehensiveFinishModule.class)
public interface ComprehensiveFinishComponent {
  void inject(ComprehensiveFinishFragment comprehensiveFinishFragment);
}
