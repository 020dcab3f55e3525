/*
 * Injects the home course fragment with a presenter and two adapters, each produced by a factory
 * over one module. The builder must be given the module and an application component before build
 * constructs the component. Initialize wraps the three factories in DoubleCheck providers and
 * creates the fragment's members injector from them; inject then passes a fragment to that
 * injector. Each provider creates its object on first use and returns that object on every later
 * get().
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.HomeNewModule;
import com.selmevan.study.injector.modules.HomeNewModule_ProvideHomeExpCourseAdapterFactory;
import com.selmevan.study.injector.modules.HomeNewModule_ProvideHomeNewPresenterImplFactory;
import com.selmevan.study.injector.modules.HomeNewModule_ProvideHomeSystemAdapterFactory;
import com.selmevan.study.presenter.impl.HomeCoursePresenterImpl;
import com.selmevan.study.ui.adapter.HomeSystemAdapter;
import com.selmevan.study.ui.adapter.quick.HomeExpCourseAdapter;
import com.selmevan.study.ui.fragment.home.HomeCourseFragment;
import com.selmevan.study.ui.fragment.home.HomeCourseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeNewComponent implements HomeNewComponent {
  private Provider<HomeCoursePresenterImpl> provideHomeNewPresenterImplProvider;

  private Provider<HomeExpCourseAdapter> provideHomeExpCourseAdapterProvider;

  private Provider<HomeSystemAdapter> provideHomeSystemAdapterProvider;

  /**
   * Takes the three provider references in initialize, so it is created only after all three are
   * assigned.
   */
  private MembersInjector<HomeCourseFragment> homeCourseFragmentMembersInjector;

  private DaggerHomeNewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All three factories read builder.homeNewModule, which build and its setter have already
   * checked is present and non-null.
   */
  private void initialize(final Builder builder) {

    this.provideHomeNewPresenterImplProvider =
        DoubleCheck.provider(
            HomeNewModule_ProvideHomeNewPresenterImplFactory.create(builder.homeNewModule));

    this.provideHomeExpCourseAdapterProvider =
        DoubleCheck.provider(
            HomeNewModule_ProvideHomeExpCourseAdapterFactory.create(builder.homeNewModule));

    this.provideHomeSystemAdapterProvider =
        DoubleCheck.provider(
            HomeNewModule_ProvideHomeSystemAdapterFactory.create(builder.homeNewModule));

    // Placed after the three provider assignments because the injector keeps the provider objects
    // it is given; any provider not yet assigned would be passed as null.
    this.homeCourseFragmentMembersInjector =
        HomeCourseFragment_MembersInjector.create(
            provideHomeNewPresenterImplProvider,
            provideHomeExpCourseAdapterProvider,
            provideHomeSystemAdapterProvider);
  }

  @Override
  public void inject(HomeCourseFragment fragment) {
    // A second fragment injected through the same component receives the same cached presenter and
    // adapter objects as the first.
    homeCourseFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeNewModule homeNewModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked before the application component; the first missing one raises
     * IllegalStateException with its canonical name and " must be set".
     */
    public HomeNewComponent build() {
      if (homeNewModule == null) {
        throw new IllegalStateException(HomeNewModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeNewComponent(this);
    }

    public Builder homeNewModule(HomeNewModule homeNewModule) {
      // checkNotNull throws NullPointerException on null, so build never sees a null module.
      this.homeNewModule = Preconditions.checkNotNull(homeNewModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
