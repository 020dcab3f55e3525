/*
 * Injects the presenter into the free web-game activity. The Builder collects a WebGameFreeModule
 * and an ApplicationComponent, and build() refuses to proceed until both are present. initialize()
 * caches the module's presenter factory behind DoubleCheck and passes that cached provider to the
 * activity's members injector. Each inject() call therefore reuses the same presenter for the
 * lifetime of one component instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.WebGameFreeModule;
import com.selmevan.study.injector.modules.WebGameFreeModule_ProvideWebGameFreePresenterImplFactory;
import com.selmevan.study.presenter.impl.WebGameFreePresenterImpl;
import com.selmevan.study.ui.activity.WebGameFreeActivity;
import com.selmevan.study.ui.activity.WebGameFreeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWebGameFreeComponent implements WebGameFreeComponent {
  private Provider<WebGameFreePresenterImpl> provideWebGameFreePresenterImplProvider;

  private MembersInjector<WebGameFreeActivity> webGameFreeActivityMembersInjector;

  private DaggerWebGameFreeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // After the first get(), the cached provider keeps returning that first presenter instead of
    // calling the module factory again.
    this.provideWebGameFreePresenterImplProvider =
        DoubleCheck.provider(
            WebGameFreeModule_ProvideWebGameFreePresenterImplFactory.create(
                builder.webGameFreeModule));

    // Ordering matters: the injector takes the provider reference as it exists now, so this must
    // follow the assignment above.
    this.webGameFreeActivityMembersInjector =
        WebGameFreeActivity_MembersInjector.create(provideWebGameFreePresenterImplProvider);
  }

  @Override
  public void inject(WebGameFreeActivity webGameFreeActivity) {
    webGameFreeActivityMembersInjector.injectMembers(webGameFreeActivity);
  }

  public static final class Builder {
    private WebGameFreeModule webGameFreeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public WebGameFreeComponent build() {
      // Build fails with IllegalStateException naming the first missing dependency, module before
      // application component.
      if (webGameFreeModule == null) {
        throw new IllegalStateException(WebGameFreeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebGameFreeComponent(this);
    }

    public Builder webGameFreeModule(WebGameFreeModule webGameFreeModule) {
      // A null module is rejected here instead of waiting until build().
      this.webGameFreeModule = Preconditions.checkNotNull(webGameFreeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
