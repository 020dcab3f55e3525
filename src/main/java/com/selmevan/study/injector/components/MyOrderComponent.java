/*
 * Declares a PerActivity Dagger component that injects MyOrderActivity from MyOrderModule, with
 * ApplicationComponent as its dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.MyOrderModule;
import com.selmevan.study.ui.activity.MyOrderActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = MyOrderModule.class)
public interface MyOrderComponent {
  void inject(MyOrderActivity myOrderActivity);
}
