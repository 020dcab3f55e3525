/*
 * Provides BalanceWithdrawalActivity with a BalanceWithdrawalPresenterImpl. The Builder gathers a
 * BalanceWithdrawalModule and an ApplicationComponent, and build() refuses to continue without
 * either one. The constructor's initialize() wraps the module's presenter factory in DoubleCheck
 * and hands it to the activity's members injector. inject() delegates to that injector, so all
 * activities injected by one component reuse a single presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.BalanceWithdrawalModule;
import com.selmevan.study.injector.modules.BalanceWithdrawalModule_ProvideBalanceWithdrawalPresenterImplFactory;
import com.selmevan.study.presenter.impl.BalanceWithdrawalPresenterImpl;
import com.selmevan.study.ui.activity.BalanceWithdrawalActivity;
import com.selmevan.study.ui.activity.BalanceWithdrawalActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBalanceWithdrawalComponent implements BalanceWithdrawalComponent {
  /**
   * Assigned once in initialize() and cached after the first get().
   */
  private Provider<BalanceWithdrawalPresenterImpl> provideBalanceWithdrawalPresenterImplProvider;

  private MembersInjector<BalanceWithdrawalActivity> balanceWithdrawalActivityMembersInjector;

  private DaggerBalanceWithdrawalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter is not created here. The factory runs only when the injector first asks the
    // provider for it.
    this.provideBalanceWithdrawalPresenterImplProvider =
        DoubleCheck.provider(
            BalanceWithdrawalModule_ProvideBalanceWithdrawalPresenterImplFactory.create(
                builder.balanceWithdrawalModule));

    // This relies on the field assigned just above being non-null.
    this.balanceWithdrawalActivityMembersInjector =
        BalanceWithdrawalActivity_MembersInjector.create(
            provideBalanceWithdrawalPresenterImplProvider);
  }

  @Override
  public void inject(BalanceWithdrawalActivity balanceWithdrawalActivity) {
    balanceWithdrawalActivityMembersInjector.injectMembers(balanceWithdrawalActivity);
  }

  public static final class Builder {
    private BalanceWithdrawalModule balanceWithdrawalModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Each call after successful checks returns a new component with its own presenter cache,
     * though it keeps the builder's module.
     */
    public BalanceWithdrawalComponent build() {
      if (balanceWithdrawalModule == null) {
        throw new IllegalStateException(
            BalanceWithdrawalModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBalanceWithdrawalComponent(this);
    }

    public Builder balanceWithdrawalModule(BalanceWithdrawalModule balanceWithdrawalModule) {
      this.balanceWithdrawalModule = Preconditions.checkNotNull(balanceWithdrawalModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
