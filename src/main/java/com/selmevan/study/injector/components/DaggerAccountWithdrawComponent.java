/*
 * Implements AccountWithdrawComponent with Dagger for AccountWithdrawActivity, which receives one
 * presenter. The Builder stores an AccountWithdrawModule and an ApplicationComponent, build checks
 * both, and initialize turns the module's presenter factory into a memoized provider that the
 * activity's members injector reads on each inject.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.AccountWithdrawModule;
import com.selmevan.study.injector.modules.AccountWithdrawModule_ProvideAccountWithdrawPresenterImplFactory;
import com.selmevan.study.presenter.impl.AccountWithdrawPresenterImpl;
import com.selmevan.study.ui.activity.AccountWithdrawActivity;
import com.selmevan.study.ui.activity.AccountWithdrawActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountWithdrawComponent implements AccountWithdrawComponent {
  /**
   * DoubleCheck provider giving one presenter per component instance; injecting the activity twice
   * reuses it.
   */
  private Provider<AccountWithdrawPresenterImpl> provideAccountWithdrawPresenterImplProvider;

  private MembersInjector<AccountWithdrawActivity> accountWithdrawActivityMembersInjector;

  private DaggerAccountWithdrawComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to get a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Relies on build having verified that accountWithdrawModule is non-null.
    this.provideAccountWithdrawPresenterImplProvider =
        DoubleCheck.provider(
            AccountWithdrawModule_ProvideAccountWithdrawPresenterImplFactory.create(
                builder.accountWithdrawModule));
    // Built last because it captures the provider field's current value.
    this.accountWithdrawActivityMembersInjector =
        AccountWithdrawActivity_MembersInjector.create(
            provideAccountWithdrawPresenterImplProvider);
  }

  @Override
  public void inject(AccountWithdrawActivity activity) {
    // Sets the activity's injected presenter field from the provider.
    accountWithdrawActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AccountWithdrawModule accountWithdrawModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public AccountWithdrawComponent build() {
      // Guards against calling build without first calling the module setter.
      if (accountWithdrawModule == null) {
        throw new IllegalStateException(
            AccountWithdrawModule.class.getCanonicalName() + " must be set");
      }
      // ApplicationComponent is required too; omitting it throws IllegalStateException.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountWithdrawComponent(this);
    }

    public Builder accountWithdrawModule(AccountWithdrawModule accountWithdrawModule) {
      // Throws NullPointerException for null and returns the builder for chaining.
      this.accountWithdrawModule = Preconditions.checkNotNull(accountWithdrawModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
