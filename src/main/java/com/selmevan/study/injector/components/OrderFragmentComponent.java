/*
 * Declares a PerFragment Dagger component that injects OrderFragment from OrderFragmentModule,
 * with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.OrderFragmentModule;
import com.selmevan.study.ui.fragment.OrderFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = OrderFragmentModule.class)
public interface OrderFragmentComponent {
  void inject(OrderFragment orderFragment);
}
