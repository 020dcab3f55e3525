/*
 * Implements SplashComponent. A builder must receive both a SplashModule and an
 * ApplicationComponent before build succeeds. The constructor then creates a DoubleCheck-wrapped
 * presenter provider and a SplashActivity members injector that draws from it. As a result, every
 * inject call on one component instance gets the same SplashPresenterImpl, made the first time it
 * is asked for.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SplashModule;
import com.selmevan.study.injector.modules.SplashModule_ProvideSplashPresenterImplFactory;
import com.selmevan.study.presenter.impl.SplashPresenterImpl;
import com.selmevan.study.ui.activity.SplashActivity;
import com.selmevan.study.ui.activity.SplashActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<SplashPresenterImpl> provideSplashPresenterImplProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck turns the module factory into a once-per-component provider, so repeated
    // requests return the first SplashPresenterImpl.
    this.provideSplashPresenterImplProvider =
        DoubleCheck.provider(SplashModule_ProvideSplashPresenterImplFactory.create(builder.splashModule));

    // This relies on the provider field already being set above, so it has to come second.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(provideSplashPresenterImplProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    // Writes the presenter and any other injected members into the given activity.
    splashActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SplashModule splashModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SplashComponent build() {
      // build throws IllegalStateException for the first unset value, checking the module before
      // ApplicationComponent.
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule splashModule) {
      // Rejecting null at set time keeps build's null checks meaning "never called".
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
