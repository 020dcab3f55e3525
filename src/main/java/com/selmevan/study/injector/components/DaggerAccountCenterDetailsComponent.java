/*
 * Implements AccountCenterDetailsComponent with Dagger, giving AccountCenterDetailsActivity a
 * single presenter per component instance. The Builder collects an AccountCenterDetailsModule and
 * an ApplicationComponent, build rejects either being absent, and the private constructor runs
 * initialize once to wire the presenter provider into the activity's members injector.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.AccountCenterDetailsModule;
import com.selmevan.study.injector.modules.AccountCenterDetailsModule_ProvideAccountCenterDetailsPresenterImplFactory;
import com.selmevan.study.presenter.impl.AccountCenterDetailsPresenterImpl;
import com.selmevan.study.ui.activity.AccountCenterDetailsActivity;
import com.selmevan.study.ui.activity.AccountCenterDetailsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountCenterDetailsComponent implements AccountCenterDetailsComponent {
  /**
   * Holds a DoubleCheck wrapper, so the module's provide method runs on the first get() and its
   * result is reused afterward.
   */
  private Provider<AccountCenterDetailsPresenterImpl>
      provideAccountCenterDetailsPresenterImplProvider;

  private MembersInjector<AccountCenterDetailsActivity> accountCenterDetailsActivityMembersInjector;

  private DaggerAccountCenterDetailsComponent(Builder builder) {
    // All wiring happens here, so a built component is ready for inject with no further setup.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideAccountCenterDetailsPresenterImplProvider =
        DoubleCheck.provider(
            AccountCenterDetailsModule_ProvideAccountCenterDetailsPresenterImplFactory.create(
                builder.accountCenterDetailsModule));
    // Receives the memoized provider, so repeated injections share the presenter.
    this.accountCenterDetailsActivityMembersInjector =
        AccountCenterDetailsActivity_MembersInjector.create(
            provideAccountCenterDetailsPresenterImplProvider);
  }

  @Override
  public void inject(AccountCenterDetailsActivity activity) {
    // injectMembers assigns the presenter field on the given activity from the provider.
    accountCenterDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AccountCenterDetailsModule accountCenterDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public AccountCenterDetailsComponent build() {
      // Both checks run before construction, so a component never exists with a null module.
      if (accountCenterDetailsModule == null) {
        throw new IllegalStateException(
            AccountCenterDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountCenterDetailsComponent(this);
    }

    public Builder accountCenterDetailsModule(
        AccountCenterDetailsModule accountCenterDetailsModule) {
      // The throw happens before the assignment, so a null argument leaves any earlier module in
      // place.
      this.accountCenterDetailsModule = Preconditions.checkNotNull(accountCenterDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Returns this so the setters chain before build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
