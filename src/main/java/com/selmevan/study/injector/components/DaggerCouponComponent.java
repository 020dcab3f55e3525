/*
 * Builds the injector for a CouponActivity, which receives a presenter and a CouponAdapter from
 * one CouponModule. Callers run builder(), set the module and an ApplicationComponent, call
 * build(), then inject(activity). The constructor's initialize creates the cached providers and
 * the members injector that reads them.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CouponModule;
import com.selmevan.study.injector.modules.CouponModule_ProvideCouponAdapterFactory;
import com.selmevan.study.injector.modules.CouponModule_ProvideCouponPresenterImplFactory;
import com.selmevan.study.presenter.impl.CouponPresenterImpl;
import com.selmevan.study.ui.activity.CouponActivity;
import com.selmevan.study.ui.activity.CouponActivity_MembersInjector;
import com.selmevan.study.ui.adapter.CouponAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCouponComponent implements CouponComponent {
  /**
   * DoubleCheck-wrapped, like the adapter provider, so the module creates each object once per
   * component and the component then reuses it.
   */
  private Provider<CouponPresenterImpl> provideCouponPresenterImplProvider;

  private Provider<CouponAdapter> provideCouponAdapterProvider;

  private MembersInjector<CouponActivity> couponActivityMembersInjector;

  private DaggerCouponComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers are set up before the members injector, since it is built from their current
   * references.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    this.provideCouponPresenterImplProvider =
        DoubleCheck.provider(
            CouponModule_ProvideCouponPresenterImplFactory.create(builder.couponModule));

    this.provideCouponAdapterProvider =
        DoubleCheck.provider(CouponModule_ProvideCouponAdapterFactory.create(builder.couponModule));

    this.couponActivityMembersInjector =
        CouponActivity_MembersInjector.create(
            provideCouponPresenterImplProvider, provideCouponAdapterProvider);
  }

  /**
   * Every call writes the same cached presenter and adapter into the given activity.
   */
  @Override
  public void inject(CouponActivity couponActivity) {
    couponActivityMembersInjector.injectMembers(couponActivity);
  }

  public static final class Builder {
    private CouponModule couponModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one throws IllegalStateException carrying that type's
     * canonical name, with the module checked first.
     */
    public CouponComponent build() {
      if (couponModule == null) {
        throw new IllegalStateException(CouponModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponComponent(this);
    }

    /**
     * checkNotNull stops null with a NullPointerException; setting the module again overwrites it,
     * and this is returned for chaining.
     */
    public Builder couponModule(CouponModule couponModule) {
      this.couponModule = Preconditions.checkNotNull(couponModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
