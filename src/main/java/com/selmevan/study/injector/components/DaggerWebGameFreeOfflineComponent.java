/*
 * Wires the offline free web-game activity to its presenter. Builder gathers a
 * WebGameFreeOfflineModule and an ApplicationComponent, and build() throws until both are set. The
 * private constructor runs initialize(), which builds a cached presenter provider from the module
 * and hands it to the activity's members injector. Later inject() calls fill the activity through
 * that injector, all sharing the single presenter held by this component instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.WebGameFreeOfflineModule;
import com.selmevan.study.injector.modules.WebGameFreeOfflineModule_ProvideWebGameFreeOfflinePresenterImplFactory;
import com.selmevan.study.presenter.impl.WebGameFreeOfflinePresenterImpl;
import com.selmevan.study.ui.activity.WebGameFreeOfflineActivity;
import com.selmevan.study.ui.activity.WebGameFreeOfflineActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWebGameFreeOfflineComponent implements WebGameFreeOfflineComponent {
  private Provider<WebGameFreeOfflinePresenterImpl> provideWebGameFreeOfflinePresenterImplProvider;

  private MembersInjector<WebGameFreeOfflineActivity> webGameFreeOfflineActivityMembersInjector;

  private DaggerWebGameFreeOfflineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck makes the module factory run at most once per component; repeat gets return the
    // stored presenter.
    this.provideWebGameFreeOfflinePresenterImplProvider =
        DoubleCheck.provider(
            WebGameFreeOfflineModule_ProvideWebGameFreeOfflinePresenterImplFactory.create(
                builder.webGameFreeOfflineModule));

    // Created second because it captures the provider field's current value; reversing the order
    // would leave it with null.
    this.webGameFreeOfflineActivityMembersInjector =
        WebGameFreeOfflineActivity_MembersInjector.create(
            provideWebGameFreeOfflinePresenterImplProvider);
  }

  @Override
  public void inject(WebGameFreeOfflineActivity webGameFreeOfflineActivity) {
    // Every activity passed here gets the same cached presenter while this component instance
    // lives.
    webGameFreeOfflineActivityMembersInjector.injectMembers(webGameFreeOfflineActivity);
  }

  public static final class Builder {
    private WebGameFreeOfflineModule webGameFreeOfflineModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public WebGameFreeOfflineComponent build() {
      // The checks run in a fixed order, so a builder missing both dependencies reports the module
      // first.
      if (webGameFreeOfflineModule == null) {
        throw new IllegalStateException(
            WebGameFreeOfflineModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebGameFreeOfflineComponent(this);
    }

    public Builder webGameFreeOfflineModule(WebGameFreeOfflineModule webGameFreeOfflineModule) {
      // Rejecting null at set time keeps the later null checks in build() limited to setters that
      // were skipped.
      this.webGameFreeOfflineModule = Preconditions.checkNotNull(webGameFreeOfflineModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
