/*
 * Implements MainComponent. The builder gathers a MainModule and an ApplicationComponent, build
 * verifies both, and initialize links a memoized presenter provider to MainActivity's members
 * injector. Every inject call on one component instance therefore shares a single
 * MainPresenterImpl, created lazily on first request.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.MainModule;
import com.selmevan.study.injector.modules.MainModule_ProvideMainPresenterImplFactory;
import com.selmevan.study.presenter.impl.MainPresenterImpl;
import com.selmevan.study.MainActivity;
import com.selmevan.study.MainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  private Provider<MainPresenterImpl> provideMainPresenterImplProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wrapping the factory in DoubleCheck caches the first MainPresenterImpl it returns, giving
    // one presenter per component.
    this.provideMainPresenterImplProvider =
        DoubleCheck.provider(MainModule_ProvideMainPresenterImplFactory.create(builder.mainModule));

    // This must follow the provider assignment, because the injector captures that provider when
    // it is created.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(provideMainPresenterImplProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    // Fills MainActivity's injected fields from the cached provider; injecting twice yields the
    // same presenter object.
    mainActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MainModule mainModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MainComponent build() {
      // A missing module is reported before a missing ApplicationComponent, since the checks run
      // in this order.
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // A null argument fails immediately here rather than later in build.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
