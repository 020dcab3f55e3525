/*
 * Wires PaySelectCouponActivity. Builder collects a PaySelectCouponModule and an
 * ApplicationComponent, and build() refuses to continue unless both are set. The constructor
 * creates DoubleCheck-cached providers for the presenter and the CouponSelectAdapter from that
 * module and passes them to the activity's members injector. Callers go builder(), both setters,
 * build(), then inject(activity).
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.PaySelectCouponModule;
import com.selmevan.study.injector.modules.PaySelectCouponModule_ProvideCouponSelectAdapterFactory;
import com.selmevan.study.injector.modules.PaySelectCouponModule_ProvidePaySelectCouponPresenterImplFactory;
import com.selmevan.study.presenter.impl.PaySelectCouponPresenterImpl;
import com.selmevan.study.ui.activity.PaySelectCouponActivity;
import com.selmevan.study.ui.activity.PaySelectCouponActivity_MembersInjector;
import com.selmevan.study.ui.adapter.CouponSelectAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPaySelectCouponComponent implements PaySelectCouponComponent {
  private Provider<PaySelectCouponPresenterImpl> providePaySelectCouponPresenterImplProvider;

  private Provider<CouponSelectAdapter> provideCouponSelectAdapterProvider;

  private MembersInjector<PaySelectCouponActivity> paySelectCouponActivityMembersInjector;

  private DaggerPaySelectCouponComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck makes this provider return one presenter per component: the module method runs
    // on the first get(), and the result is reused afterwards.
    this.providePaySelectCouponPresenterImplProvider =
        DoubleCheck.provider(
            PaySelectCouponModule_ProvidePaySelectCouponPresenterImplFactory.create(
                builder.paySelectCouponModule));

    // The coupon adapter is cached the same way, so activities injected through one component
    // share one adapter.
    this.provideCouponSelectAdapterProvider =
        DoubleCheck.provider(
            PaySelectCouponModule_ProvideCouponSelectAdapterFactory.create(
                builder.paySelectCouponModule));

    // Must follow both assignments, because create() takes the provider fields as they are at this
    // point.
    this.paySelectCouponActivityMembersInjector =
        PaySelectCouponActivity_MembersInjector.create(
            providePaySelectCouponPresenterImplProvider, provideCouponSelectAdapterProvider);
  }

  @Override
  public void inject(PaySelectCouponActivity paySelectCouponActivity) {
    // Hands the activity to the members injector, which pulls from both cached providers.
    paySelectCouponActivityMembersInjector.injectMembers(paySelectCouponActivity);
  }

  public static final class Builder {
    private PaySelectCouponModule paySelectCouponModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public PaySelectCouponComponent build() {
      // The checks run in a fixed order, module before application component, and the first one
      // missing throws IllegalStateException with its canonical class name followed by must be
      // set.
      if (paySelectCouponModule == null) {
        throw new IllegalStateException(
            PaySelectCouponModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaySelectCouponComponent(this);
    }

    public Builder paySelectCouponModule(PaySelectCouponModule paySelectCouponModule) {
      // checkNotNull throws NullPointerException for null; the builder is returned so setters and
      // build() chain.
      this.paySelectCouponModule = Preconditions.checkNotNull(paySelectCouponModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
