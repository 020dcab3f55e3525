/*
 * Dagger graph for CouponActivity, built from CouponModule plus an ApplicationComponent; each
 * built component holds one copy of every @PerActivity binding.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.CouponModule;
import com.selmevan.study.ui.activity.CouponActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = CouponModule.class)
public interface CouponComponent {
  void inject(CouponActivity couponActivity);
}
