/*
 * Declares a PerActivity Dagger component that injects PaySelectCouponActivity from
 * PaySelectCouponModule, with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.PaySelectCouponModule;
import com.selmevan.study.ui.activity.PaySelectCouponActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = PaySelectCouponModule.class)
public interface PaySelectCouponComponent {
  void inject(PaySelectCouponActivity paySelectCouponActivity);
}
