/*
 * Supplies the introduction activity with its presenter. The builder must receive a module and an
 * application component, and build throws IllegalStateException naming the first one missing. The
 * constructor then runs initialize, which wraps the module's presenter factory in a DoubleCheck
 * provider and creates the members injector from it; inject hands an activity to that injector.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.IntroductionModule;
import com.selmevan.study.injector.modules.IntroductionModule_ProvideIntroductionPresenterImplFactory;
import com.selmevan.study.presenter.impl.IntroductionPresenterImpl;
import com.selmevan.study.ui.activity.IntroductionActivity;
import com.selmevan.study.ui.activity.IntroductionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIntroductionComponent implements IntroductionComponent {
  private Provider<IntroductionPresenterImpl> provideIntroductionPresenterImplProvider;

  private MembersInjector<IntroductionActivity> introductionActivityMembersInjector;

  private DaggerIntroductionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the members injector is created with the provider reference, so the
   * provider must be assigned first or the injector would receive null. After the first get(), the
   * DoubleCheck wrapper returns the same presenter, so one component instance hands out one
   * presenter.
   */
  private void initialize(final Builder builder) {

    this.provideIntroductionPresenterImplProvider =
        DoubleCheck.provider(
            IntroductionModule_ProvideIntroductionPresenterImplFactory.create(
                builder.introductionModule));

    this.introductionActivityMembersInjector =
        IntroductionActivity_MembersInjector.create(provideIntroductionPresenterImplProvider);
  }

  @Override
  public void inject(IntroductionActivity activity) {
    introductionActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private IntroductionModule introductionModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked before the application component, so the error message names whichever
     * is missing first.
     */
    public IntroductionComponent build() {
      if (introductionModule == null) {
        throw new IllegalStateException(
            IntroductionModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntroductionComponent(this);
    }

    public Builder introductionModule(IntroductionModule introductionModule) {
      // checkNotNull throws NullPointerException on null, so build only has to handle an unset
      // field.
      this.introductionModule = Preconditions.checkNotNull(introductionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
