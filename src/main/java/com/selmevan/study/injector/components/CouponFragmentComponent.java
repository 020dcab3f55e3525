/*
 * Injects CouponFragment using CouponFragmentModule and an ApplicationComponent dependency; any
 * binding scoped @PerFragment is created once per built instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.CouponFragmentModule;
import com.selmevan.study.ui.fragment.CouponFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = CouponFragmentModule.class)
public interface CouponFragmentComponent {
  void inject(CouponFragment couponFragment);
}
