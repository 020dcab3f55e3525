/*
 * Wires a MyOrderActivity to a presenter and an adapter that come from one MyOrderModule. The
 * Builder must receive that module and an ApplicationComponent before build() constructs the
 * component. The constructor's initialize wraps both module factories in caching providers and
 * creates the activity's members injector from them. Each inject call then sets the activity's
 * members, so activities injected through one component instance share both objects.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.MyOrderModule;
import com.selmevan.study.injector.modules.MyOrderModule_ProvideMyOrderAdapterFactory;
import com.selmevan.study.injector.modules.MyOrderModule_ProvideMyOrderPresenterImplFactory;
import com.selmevan.study.presenter.impl.MyOrderPresenterImpl;
import com.selmevan.study.ui.activity.MyOrderActivity;
import com.selmevan.study.ui.activity.MyOrderActivity_MembersInjector;
import com.selmevan.study.ui.adapter.MyOrderAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyOrderComponent implements MyOrderComponent {
  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private Provider<MyOrderPresenterImpl> provideMyOrderPresenterImplProvider;

  private Provider<MyOrderAdapter> provideMyOrderAdapterProvider;

  private DaggerMyOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Only the first get asks the module for a presenter. The result is then stored and returned
    // every time.
    this.provideMyOrderPresenterImplProvider =
        DoubleCheck.provider(
            MyOrderModule_ProvideMyOrderPresenterImplFactory.create(builder.myOrderModule));

    // The adapter is cached the same way, so a second activity injected here would get the same
    // adapter instance.
    this.provideMyOrderAdapterProvider =
        DoubleCheck.provider(MyOrderModule_ProvideMyOrderAdapterFactory.create(builder.myOrderModule));

    // Follows both provider assignments. The injector stores the provider references, so
    // reordering would leave it holding nulls.
    this.myOrderActivityMembersInjector =
        MyOrderActivity_MembersInjector.create(
            provideMyOrderPresenterImplProvider, provideMyOrderAdapterProvider);
  }

  @Override
  public void inject(MyOrderActivity myOrderActivity) {
    myOrderActivityMembersInjector.injectMembers(myOrderActivity);
  }

  public static final class Builder {
    private MyOrderModule myOrderModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked before the application component, and each missing value produces an
     * IllegalStateException naming its class.
     */
    public MyOrderComponent build() {
      if (myOrderModule == null) {
        throw new IllegalStateException(MyOrderModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrderComponent(this);
    }

    public Builder myOrderModule(MyOrderModule myOrderModule) {
      // checkNotNull throws NullPointerException on null, so a null module is caught when it is
      // set.
      this.myOrderModule = Preconditions.checkNotNull(myOrderModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
