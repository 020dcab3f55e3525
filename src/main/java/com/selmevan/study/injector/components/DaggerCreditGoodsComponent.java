/*
 * Wires a CreditGoodsActivity with a presenter and a CreditGoodsAdapter drawn from a
 * CreditGoodsModule. Callers use builder(), set the module and an ApplicationComponent, and call
 * build(), which rejects either one missing. The constructor's initialize step caches both module
 * factories behind DoubleCheck and hands them to the activity's members injector, which inject
 * reuses for each activity.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CreditGoodsModule;
import com.selmevan.study.injector.modules.CreditGoodsModule_ProvideCreditGoodsAdapterFactory;
import com.selmevan.study.injector.modules.CreditGoodsModule_ProvideCreditGoodsPresenterImplFactory;
import com.selmevan.study.presenter.impl.CreditGoodsPresenterImpl;
import com.selmevan.study.ui.activity.CreditGoodsActivity;
import com.selmevan.study.ui.activity.CreditGoodsActivity_MembersInjector;
import com.selmevan.study.ui.adapter.CreditGoodsAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreditGoodsComponent implements CreditGoodsComponent {
  /**
   * DoubleCheck yields the same presenter on every call once it has been made, per component
   * instance.
   */
  private Provider<CreditGoodsPresenterImpl> provideCreditGoodsPresenterImplProvider;

  /**
   * Cached the same way, so one adapter is shared across injections from this component.
   */
  private Provider<CreditGoodsAdapter> provideCreditGoodsAdapterProvider;

  private MembersInjector<CreditGoodsActivity> creditGoodsActivityMembersInjector;

  private DaggerCreditGoodsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both providers are set up before the injector, because create stores the references passed
    // to it.
    this.provideCreditGoodsPresenterImplProvider =
        DoubleCheck.provider(
            CreditGoodsModule_ProvideCreditGoodsPresenterImplFactory.create(
                builder.creditGoodsModule));

    this.provideCreditGoodsAdapterProvider =
        DoubleCheck.provider(
            CreditGoodsModule_ProvideCreditGoodsAdapterFactory.create(builder.creditGoodsModule));

    this.creditGoodsActivityMembersInjector =
        CreditGoodsActivity_MembersInjector.create(
            provideCreditGoodsPresenterImplProvider, provideCreditGoodsAdapterProvider);
  }

  @Override
  public void inject(CreditGoodsActivity activity) {
    creditGoodsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreditGoodsModule creditGoodsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is tested first; an unset value triggers IllegalStateException naming its type.
     */
    public CreditGoodsComponent build() {
      if (creditGoodsModule == null) {
        throw new IllegalStateException(
            CreditGoodsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditGoodsComponent(this);
    }

    public Builder creditGoodsModule(CreditGoodsModule creditGoodsModule) {
      // Null is rejected with NullPointerException instead of waiting for build().
      this.creditGoodsModule = Preconditions.checkNotNull(creditGoodsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
