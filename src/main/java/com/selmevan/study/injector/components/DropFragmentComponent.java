/*
 * Declares a per-fragment component for the drop fragment, using ApplicationComponent with
 * DropFragmentModule; inject() fills the fragment's fields.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.DropFragmentModule;
import com.selmevan.study.ui.fragment.DropFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = DropFragmentModule.class)
public interface DropFragmentComponent {
  void inject(DropFragment fragment);
}
