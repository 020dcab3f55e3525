/*
 * Wires OrderFragment. Builder collects an OrderFragmentModule and an ApplicationComponent, and
 * build() insists on both. The constructor creates presenter and adapter providers from the module
 * and passes them to the fragment's members injector. Neither provider is wrapped in DoubleCheck,
 * so nothing is cached. The call sequence is builder(), both setters, build(), then
 * inject(fragment).
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.OrderFragmentModule;
import com.selmevan.study.injector.modules.OrderFragmentModule_ProvideOrderFragmentAdapterFactory;
import com.selmevan.study.injector.modules.OrderFragmentModule_ProvideOrderFragmentPresenterImplFactory;
import com.selmevan.study.presenter.impl.OrderFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.OrderFragmentAdapter;
import com.selmevan.study.ui.fragment.OrderFragment;
import com.selmevan.study.ui.fragment.OrderFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOrderFragmentComponent implements OrderFragmentComponent {
  private Provider<OrderFragmentPresenterImpl> provideOrderFragmentPresenterImplProvider;

  private Provider<OrderFragmentAdapter> provideOrderFragmentAdapterProvider;

  private MembersInjector<OrderFragment> orderFragmentMembersInjector;

  private DaggerOrderFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // A plain factory: each get() calls the module's provide method again, so injecting two
    // fragments through one component triggers two presenter calls; the adapter provider below
    // behaves the same way.
    this.provideOrderFragmentPresenterImplProvider =
        OrderFragmentModule_ProvideOrderFragmentPresenterImplFactory.create(
            builder.orderFragmentModule);

    this.provideOrderFragmentAdapterProvider =
        OrderFragmentModule_ProvideOrderFragmentAdapterFactory.create(
            builder.orderFragmentModule);

    // Must follow both assignments, because create() gets the fields' current values and would
    // otherwise receive null.
    this.orderFragmentMembersInjector =
        OrderFragment_MembersInjector.create(
            provideOrderFragmentPresenterImplProvider, provideOrderFragmentAdapterProvider);
  }

  @Override
  public void inject(OrderFragment orderFragment) {
    // Each call asks both providers afresh, so re-injecting the same fragment calls the module
    // again for both fields.
    orderFragmentMembersInjector.injectMembers(orderFragment);
  }

  public static final class Builder {
    private OrderFragmentModule orderFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public OrderFragmentComponent build() {
      // With the module missing, this throws IllegalStateException reading
      // com.selmevan.study.injector.modules.OrderFragmentModule must be set, before the
      // application component is even checked.
      if (orderFragmentModule == null) {
        throw new IllegalStateException(
            OrderFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderFragmentComponent(this);
    }

    public Builder orderFragmentModule(OrderFragmentModule orderFragmentModule) {
      this.orderFragmentModule = Preconditions.checkNotNull(orderFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
