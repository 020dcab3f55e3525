/*
 * Supplies a CreditDialogActivity with a single presenter made from a CreditDialogModule. The
 * Builder takes the module and an ApplicationComponent, and build() refuses to proceed unless both
 * are present. initialize then wraps the module's presenter factory in a caching provider and
 * passes it to the activity's members injector, which inject uses for each activity.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CreditDialogModule;
import com.selmevan.study.injector.modules.CreditDialogModule_ProvideCreditDialogPresenterImplFactory;
import com.selmevan.study.presenter.impl.CreditDialogPresenterImpl;
import com.selmevan.study.ui.activity.CreditDialogActivity;
import com.selmevan.study.ui.activity.CreditDialogActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreditDialogComponent implements CreditDialogComponent {
  /**
   * Thanks to DoubleCheck, the first request creates the presenter and every later one on this
   * component gets the same object.
   */
  private Provider<CreditDialogPresenterImpl> provideCreditDialogPresenterImplProvider;

  private MembersInjector<CreditDialogActivity> creditDialogActivityMembersInjector;

  private DaggerCreditDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideCreditDialogPresenterImplProvider =
        DoubleCheck.provider(
            CreditDialogModule_ProvideCreditDialogPresenterImplFactory.create(
                builder.creditDialogModule));

    // Created after the provider field is assigned, since create keeps the reference it is given.
    this.creditDialogActivityMembersInjector =
        CreditDialogActivity_MembersInjector.create(
            provideCreditDialogPresenterImplProvider);
  }

  @Override
  public void inject(CreditDialogActivity activity) {
    creditDialogActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreditDialogModule creditDialogModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * If either value was never set, IllegalStateException names its type, with the module checked
     * first.
     */
    public CreditDialogComponent build() {
      if (creditDialogModule == null) {
        throw new IllegalStateException(
            CreditDialogModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditDialogComponent(this);
    }

    public Builder creditDialogModule(CreditDialogModule creditDialogModule) {
      // A null module is rejected right away with NullPointerException.
      this.creditDialogModule = Preconditions.checkNotNull(creditDialogModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
