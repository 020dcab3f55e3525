/*
 * Implements LoginComponent in three steps: the builder collects a LoginModule and an
 * ApplicationComponent, build checks that both are set, and the constructor wires a provider chain
 * once. After that, inject hands LoginActivity its presenter. Because the presenter provider is
 * wrapped in DoubleCheck, every injection through one component instance receives the same
 * LoginPresenterImpl, created on first request.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.LoginModule;
import com.selmevan.study.injector.modules.LoginModule_ProvideLoginPresenterImplFactory;
import com.selmevan.study.presenter.impl.LoginPresenterImpl;
import com.selmevan.study.ui.activity.LoginActivity;
import com.selmevan.study.ui.activity.LoginActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginPresenterImpl> provideLoginPresenterImplProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the module factory, so the presenter is built at most once per
    // component instance.
    this.provideLoginPresenterImplProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginPresenterImplFactory.create(builder.loginModule));

    // The members injector reads the provider assigned just above, so this order must hold;
    // swapping the two assignments would hand it null.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(provideLoginPresenterImplProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Sets the activity's injected fields; calling it again on another activity reuses the same
    // presenter.
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public LoginComponent build() {
      // The checks run in order, so a builder missing both values reports the module first.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
