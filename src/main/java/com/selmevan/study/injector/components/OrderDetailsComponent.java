/*
 * Declares a PerActivity Dagger component that injects OrderDetailsActivity from
 * OrderDetailsModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.OrderDetailsModule;
import com.selmevan.study.ui.activity.OrderDetailsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = OrderDetailsModule.class)
public interface OrderDetailsComponent {
  void inject(OrderDetailsActivity orderDetailsActivity);
}
