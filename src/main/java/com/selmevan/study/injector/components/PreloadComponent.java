/*
 * Declares a PerFragment Dagger component that injects PreloadFragment from PreloadModule, with
 * ApplicationComponent as its dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.PreloadModule;
import com.selmevan.study.ui.fragment.component.PreloadFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = PreloadModule.class)
public interface PreloadComponent {
  void inject(PreloadFragment fragment);
}
