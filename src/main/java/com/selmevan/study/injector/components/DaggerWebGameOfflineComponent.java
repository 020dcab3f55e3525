/*
 * Provides the offline web-game activity with its presenter. A Builder must receive a
 * WebGameOfflineModule and an ApplicationComponent before build() creates the component.
 * initialize() wraps the module's presenter factory so it runs at most once, then builds the
 * activity's members injector on top of that provider. inject() is the only entry point and reuses
 * that presenter for each activity it fills.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.WebGameOfflineModule;
import com.selmevan.study.injector.modules.WebGameOfflineModule_ProvideWebGameOfflinePresenterImplFactory;
import com.selmevan.study.presenter.impl.WebGameOfflinePresenterImpl;
import com.selmevan.study.ui.activity.WebGameOfflineActivity;
import com.selmevan.study.ui.activity.WebGameOfflineActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWebGameOfflineComponent implements WebGameOfflineComponent {
  private Provider<WebGameOfflinePresenterImpl> provideWebGameOfflinePresenterImplProvider;

  private MembersInjector<WebGameOfflineActivity> webGameOfflineActivityMembersInjector;

  private DaggerWebGameOfflineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Caching provider: the first get() asks the module factory for a presenter and every later
    // get() returns that same object.
    this.provideWebGameOfflinePresenterImplProvider =
        DoubleCheck.provider(
            WebGameOfflineModule_ProvideWebGameOfflinePresenterImplFactory.create(
                builder.webGameOfflineModule));

    // Has to follow the provider assignment, since the injector keeps the reference it is given
    // here.
    this.webGameOfflineActivityMembersInjector =
        WebGameOfflineActivity_MembersInjector.create(provideWebGameOfflinePresenterImplProvider);
  }

  @Override
  public void inject(WebGameOfflineActivity webGameOfflineActivity) {
    webGameOfflineActivityMembersInjector.injectMembers(webGameOfflineActivity);
  }

  public static final class Builder {
    private WebGameOfflineModule webGameOfflineModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public WebGameOfflineComponent build() {
      // IllegalStateException names the missing type; the module is checked before the application
      // component.
      if (webGameOfflineModule == null) {
        throw new IllegalStateException(
            WebGameOfflineModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebGameOfflineComponent(this);
    }

    public Builder webGameOfflineModule(WebGameOfflineModule webGameOfflineModule) {
      // Null is refused immediately, so a set field is never null when build() runs.
      this.webGameOfflineModule = Preconditions.checkNotNull(webGameOfflineModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
