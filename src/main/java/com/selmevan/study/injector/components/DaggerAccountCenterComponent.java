/*
 * Implements AccountCenterComponent with Dagger for AccountCenterActivity. The Builder gathers an
 * AccountCenterModule and an ApplicationComponent, build verifies both, and initialize turns the
 * module's provide methods into providers handed to the activity's members injector. Unlike the
 * presenter, the B2BTabAdapter provider is not memoized, so its module method runs on each
 * request.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.AccountCenterModule;
import com.selmevan.study.injector.modules.AccountCenterModule_ProvideAccountCenterPresenterImplFactory;
import com.selmevan.study.injector.modules.AccountCenterModule_ProvideB2BTabAdapterFactory;
import com.selmevan.study.presenter.impl.AccountCenterPresenterImpl;
import com.selmevan.study.ui.activity.AccountCenterActivity;
import com.selmevan.study.ui.activity.AccountCenterActivity_MembersInjector;
import com.selmevan.study.ui.adapter.B2BTabAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountCenterComponent implements AccountCenterComponent {
  private Provider<AccountCenterPresenterImpl> provideAccountCenterPresenterImplProvider;

  private Provider<B2BTabAdapter> provideB2BTabAdapterProvider;

  private MembersInjector<AccountCenterActivity> accountCenterActivityMembersInjector;

  private DaggerAccountCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wrapped in DoubleCheck, so one presenter instance serves every inject on this component.
    this.provideAccountCenterPresenterImplProvider =
        DoubleCheck.provider(
            AccountCenterModule_ProvideAccountCenterPresenterImplFactory.create(
                builder.accountCenterModule));
    // Plain factory: each get() calls the module again, so two injects yield two separate
    // adapters.
    this.provideB2BTabAdapterProvider =
        AccountCenterModule_ProvideB2BTabAdapterFactory.create(builder.accountCenterModule);
    // Must follow both provider assignments, because it stores whatever references those fields
    // hold at this point.
    this.accountCenterActivityMembersInjector =
        AccountCenterActivity_MembersInjector.create(
            provideAccountCenterPresenterImplProvider, provideB2BTabAdapterProvider);
  }

  @Override
  public void inject(AccountCenterActivity activity) {
    accountCenterActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Only obtainable through builder(), since its constructor is private.
   */
  public static final class Builder {
    private AccountCenterModule accountCenterModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public AccountCenterComponent build() {
      // The module is checked first, so if both are missing the message names AccountCenterModule.
      if (accountCenterModule == null) {
        throw new IllegalStateException(
            AccountCenterModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountCenterComponent(this);
    }

    public Builder accountCenterModule(AccountCenterModule accountCenterModule) {
      // Rejects null immediately with NullPointerException and returns this for chaining.
      this.accountCenterModule = Preconditions.checkNotNull(accountCenterModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Stores the parent component; a later call overwrites it.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
