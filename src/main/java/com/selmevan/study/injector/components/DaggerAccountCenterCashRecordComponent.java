/*
 * Implements AccountCenterCashRecordComponent with Dagger. The Builder collects an
 * AccountCenterCashRecordModule and an ApplicationComponent, build checks that both are present,
 * and the constructor wires providers from the module into a members injector. The presenter and
 * adapter providers are memoized, so every inject call on one component instance hands out the
 * same presenter and the same adapter. inject then assigns both to the fragment's fields. The
 * Builder setters may run in any order, but both must run before build.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.AccountCenterCashRecordModule;
import com.selmevan.study.injector.modules.AccountCenterCashRecordModule_ProvideAccountCenterCashAdapterFactory;
import com.selmevan.study.injector.modules.AccountCenterCashRecordModule_ProvideAccountCenterCashRecordPresenterImplFactory;
import com.selmevan.study.presenter.impl.AccountCenterCashRecordPresenterImpl;
import com.selmevan.study.ui.adapter.AccountCenterCashAdapter;
import com.selmevan.study.ui.fragment.AccountCenterCashRecordFragment;
import com.selmevan.study.ui.fragment.AccountCenterCashRecordFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountCenterCashRecordComponent implements AccountCenterCashRecordComponent {
  /**
   * Memoized by DoubleCheck: the first get() calls the module, and later calls return that same
   * object.
   */
  private Provider<AccountCenterCashRecordPresenterImpl>
      provideAccountCenterCashRecordPresenterImplProvider;

  private Provider<AccountCenterCashAdapter> provideAccountCenterCashAdapterProvider;

  private MembersInjector<AccountCenterCashRecordFragment>
      accountCenterCashRecordFragmentMembersInjector;

  private DaggerAccountCenterCashRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Both factories read builder.accountCenterCashRecordModule, which build has already checked
    // is non-null.
    this.provideAccountCenterCashRecordPresenterImplProvider =
        DoubleCheck.provider(
            AccountCenterCashRecordModule_ProvideAccountCenterCashRecordPresenterImplFactory.create(
                builder.accountCenterCashRecordModule));
    this.provideAccountCenterCashAdapterProvider =
        DoubleCheck.provider(
            AccountCenterCashRecordModule_ProvideAccountCenterCashAdapterFactory.create(
                builder.accountCenterCashRecordModule));
    // Created after the two providers because it captures their references; moving it earlier
    // would pass nulls.
    this.accountCenterCashRecordFragmentMembersInjector =
        AccountCenterCashRecordFragment_MembersInjector.create(
            provideAccountCenterCashRecordPresenterImplProvider,
            provideAccountCenterCashAdapterProvider);
  }

  @Override
  public void inject(AccountCenterCashRecordFragment fragment) {
    // For example, injecting two fragments with one component gives both the same presenter and
    // the same adapter instance.
    accountCenterCashRecordFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AccountCenterCashRecordModule accountCenterCashRecordModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public AccountCenterCashRecordComponent build() {
      // Fails fast with an IllegalStateException naming the missing class instead of building a
      // half-wired component.
      if (accountCenterCashRecordModule == null) {
        throw new IllegalStateException(
            AccountCenterCashRecordModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountCenterCashRecordComponent(this);
    }

    public Builder accountCenterCashRecordModule(
        AccountCenterCashRecordModule accountCenterCashRecordModule) {
      // checkNotNull throws NullPointerException on null, and a second call replaces the earlier
      // module.
      this.accountCenterCashRecordModule =
          Preconditions.checkNotNull(accountCenterCashRecordModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
