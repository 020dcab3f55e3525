/*
 * Builds the injector for a CouponFragment, which receives a presenter and a CouponFragmentAdapter
 * from one CouponFragmentModule. Callers run builder(), set the module and an
 * ApplicationComponent, call build(), then inject(fragment). initialize stores the module
 * factories as providers without DoubleCheck, so this component caches nothing and each get() goes
 * back to the factory.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CouponFragmentModule;
import com.selmevan.study.injector.modules.CouponFragmentModule_ProvideCouponFragmentAdapterFactory;
import com.selmevan.study.injector.modules.CouponFragmentModule_ProvideCouponFragmentPresenterImplFactory;
import com.selmevan.study.presenter.impl.CouponFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.CouponFragmentAdapter;
import com.selmevan.study.ui.fragment.CouponFragment;
import com.selmevan.study.ui.fragment.CouponFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCouponFragmentComponent implements CouponFragmentComponent {
  /**
   * A bare factory that holds no instance, so whether two inject calls receive the same presenter
   * depends only on the module method.
   */
  private Provider<CouponFragmentPresenterImpl> provideCouponFragmentPresenterImplProvider;

  private Provider<CouponFragmentAdapter> provideCouponFragmentAdapterProvider;

  private MembersInjector<CouponFragment> couponFragmentMembersInjector;

  private DaggerCouponFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both factories are assigned before the members injector, which is created from their current
   * references.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    this.provideCouponFragmentPresenterImplProvider =
        CouponFragmentModule_ProvideCouponFragmentPresenterImplFactory.create(
            builder.couponFragmentModule);

    this.provideCouponFragmentAdapterProvider =
        CouponFragmentModule_ProvideCouponFragmentAdapterFactory.create(
            builder.couponFragmentModule);

    this.couponFragmentMembersInjector =
        CouponFragment_MembersInjector.create(
            provideCouponFragmentPresenterImplProvider, provideCouponFragmentAdapterProvider);
  }

  @Override
  public void inject(CouponFragment couponFragment) {
    // Each call asks the factories anew for the values it writes into the fragment.
    couponFragmentMembersInjector.injectMembers(couponFragment);
  }

  public static final class Builder {
    private CouponFragmentModule couponFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first unset input, checking the module before the
     * ApplicationComponent; each call returns a new component.
     */
    public CouponFragmentComponent build() {
      if (couponFragmentModule == null) {
        throw new IllegalStateException(
            CouponFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponFragmentComponent(this);
    }

    /**
     * checkNotNull rejects null with NullPointerException; returns this for chaining.
     */
    public Builder couponFragmentModule(CouponFragmentModule couponFragmentModule) {
      this.couponFragmentModule = Preconditions.checkNotNull(couponFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
