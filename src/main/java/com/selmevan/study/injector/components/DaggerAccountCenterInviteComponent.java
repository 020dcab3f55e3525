/*
 * Implements AccountCenterInviteComponent with Dagger to fill AccountCenterInviteFragment with a
 * presenter and an AccountCenterRecordAdapter. The Builder takes an AccountCenterInviteModule and
 * an ApplicationComponent, and build throws IllegalStateException if either is unset. initialize
 * wraps both module factories in DoubleCheck and passes them to the fragment's members injector.
 * Within one component instance the presenter and the adapter are therefore each created once and
 * shared by every inject call.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.AccountCenterInviteModule;
import com.selmevan.study.injector.modules.AccountCenterInviteModule_ProvideAccountCenterInvitePresenterImplFactory;
import com.selmevan.study.injector.modules.AccountCenterInviteModule_ProvideAccountCenterRecordAdapterFactory;
import com.selmevan.study.presenter.impl.AccountCenterInvitePresenterImpl;
import com.selmevan.study.ui.adapter.AccountCenterRecordAdapter;
import com.selmevan.study.ui.fragment.AccountCenterInviteFragment;
import com.selmevan.study.ui.fragment.AccountCenterInviteFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountCenterInviteComponent implements AccountCenterInviteComponent {
  /**
   * Memoized: the first get() asks the module, and later calls return that instance.
   */
  private Provider<AccountCenterInvitePresenterImpl> provideAccountCenterInvitePresenterImplProvider;

  private Provider<AccountCenterRecordAdapter> provideAccountCenterRecordAdapterProvider;

  private MembersInjector<AccountCenterInviteFragment> accountCenterInviteFragmentMembersInjector;

  private DaggerAccountCenterInviteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    // Each call yields an independent Builder, so components share module objects only when the
    // caller passes the same one.
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideAccountCenterInvitePresenterImplProvider =
        DoubleCheck.provider(
            AccountCenterInviteModule_ProvideAccountCenterInvitePresenterImplFactory.create(
                builder.accountCenterInviteModule));
    // Also memoized, so the adapter, like the presenter, is one instance per component; a newly
    // built component makes fresh ones.
    this.provideAccountCenterRecordAdapterProvider =
        DoubleCheck.provider(
            AccountCenterInviteModule_ProvideAccountCenterRecordAdapterFactory.create(
                builder.accountCenterInviteModule));
    // Reads both provider fields, so it has to come after the two assignments above.
    this.accountCenterInviteFragmentMembersInjector =
        AccountCenterInviteFragment_MembersInjector.create(
            provideAccountCenterInvitePresenterImplProvider, provideAccountCenterRecordAdapterProvider);
  }

  @Override
  public void inject(AccountCenterInviteFragment fragment) {
    // Delegates entirely to the members injector built in initialize.
    accountCenterInviteFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AccountCenterInviteModule accountCenterInviteModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public AccountCenterInviteComponent build() {
      // With the module unset, the message is the module's canonical name followed by must be set.
      if (accountCenterInviteModule == null) {
        throw new IllegalStateException(
            AccountCenterInviteModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountCenterInviteComponent(this);
    }

    public Builder accountCenterInviteModule(
        AccountCenterInviteModule accountCenterInviteModule) {
      // Null is rejected here with NullPointerException rather than later in build.
      this.accountCenterInviteModule = Preconditions.checkNotNull(accountCenterInviteModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
