/*
 * Supplies a web-game activity with its presenter. Callers set a WebGameModule and an
 * ApplicationComponent on the Builder, call build(), then call inject(). initialize() wraps the
 * module's presenter factory in a caching provider and gives that provider to the activity's
 * members injector. One presenter therefore serves every activity injected by the same component
 * instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.WebGameModule;
import com.selmevan.study.injector.modules.WebGameModule_ProvideWebGamePresenterImplFactory;
import com.selmevan.study.presenter.impl.WebGamePresenterImpl;
import com.selmevan.study.ui.activity.WebGameActivity;
import com.selmevan.study.ui.activity.WebGameActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWebGameComponent implements WebGameComponent {
  private Provider<WebGamePresenterImpl> provideWebGamePresenterImplProvider;

  private MembersInjector<WebGameActivity> webGameActivityMembersInjector;

  private DaggerWebGameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck.provider caches the result: the first get() calls the module factory and every
    // later get() on this component returns that same presenter.
    this.provideWebGamePresenterImplProvider =
        DoubleCheck.provider(
            WebGameModule_ProvideWebGamePresenterImplFactory.create(builder.webGameModule));

    // Depends on the provider above already being assigned; creating the injector first would
    // capture null.
    this.webGameActivityMembersInjector =
        WebGameActivity_MembersInjector.create(provideWebGamePresenterImplProvider);
  }

  @Override
  public void inject(WebGameActivity webGameActivity) {
    webGameActivityMembersInjector.injectMembers(webGameActivity);
  }

  public static final class Builder {
    private WebGameModule webGameModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public WebGameComponent build() {
      // Throws IllegalStateException with the missing type's canonical name, checking the module
      // before the application component.
      if (webGameModule == null) {
        throw new IllegalStateException(WebGameModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebGameComponent(this);
    }

    public Builder webGameModule(WebGameModule webGameModule) {
      // Null is rejected at once, so build() only reaches its own checks for setters never called.
      this.webGameModule = Preconditions.checkNotNull(webGameModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
