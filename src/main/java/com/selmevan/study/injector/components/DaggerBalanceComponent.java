/*
 * Equips BalanceFragment with both a BalancePresenterImpl and a BalanceCashAdapter. After the
 * Builder validates its module and ApplicationComponent, initialize() creates two caching
 * providers from the same BalanceModule and passes both to the fragment's members injector.
 * inject() forwards each fragment to that injector. As a result, every fragment injected through
 * one component instance shares one presenter and one adapter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.BalanceModule;
import com.selmevan.study.injector.modules.BalanceModule_ProvideBalanceCashAdapterFactory;
import com.selmevan.study.injector.modules.BalanceModule_ProvideBalancePresenterImplFactory;
import com.selmevan.study.presenter.impl.BalancePresenterImpl;
import com.selmevan.study.ui.adapter.BalanceCashAdapter;
import com.selmevan.study.ui.fragment.BalanceFragment;
import com.selmevan.study.ui.fragment.BalanceFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBalanceComponent implements BalanceComponent {
  private MembersInjector<BalanceFragment> balanceFragmentMembersInjector;

  private Provider<BalancePresenterImpl> provideBalancePresenterImplProvider;

  private Provider<BalanceCashAdapter> provideBalanceCashAdapterProvider;

  private DaggerBalanceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each DoubleCheck holds its own cached object, so the presenter and the adapter are created
    // independently on first use.
    this.provideBalancePresenterImplProvider =
        DoubleCheck.provider(
            BalanceModule_ProvideBalancePresenterImplFactory.create(builder.balanceModule));

    // Both factories read the same module instance from the builder.
    this.provideBalanceCashAdapterProvider =
        DoubleCheck.provider(
            BalanceModule_ProvideBalanceCashAdapterFactory.create(builder.balanceModule));

    // The argument order, presenter provider first and adapter provider second, must match what
    // BalanceFragment_MembersInjector.create expects. Both fields have to be assigned before this
    // call.
    this.balanceFragmentMembersInjector =
        BalanceFragment_MembersInjector.create(
            provideBalancePresenterImplProvider, provideBalanceCashAdapterProvider);
  }

  @Override
  public void inject(BalanceFragment balanceFragment) {
    balanceFragmentMembersInjector.injectMembers(balanceFragment);
  }

  public static final class Builder {
    private BalanceModule balanceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing BalanceModule is reported before a missing ApplicationComponent. No component is
     * created unless both checks pass.
     */
    public BalanceComponent build() {
      if (balanceModule == null) {
        throw new IllegalStateException(BalanceModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBalanceComponent(this);
    }

    public Builder balanceModule(BalanceModule balanceModule) {
      this.balanceModule = Preconditions.checkNotNull(balanceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
