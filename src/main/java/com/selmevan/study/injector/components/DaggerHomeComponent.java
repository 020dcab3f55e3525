/*
 * Supplies the home activity with a presenter and five fragment objects, every one of them
 * obtained from a single module. The builder requires the module and an application component
 * before build will construct the component. Initialize turns each of the six module factories
 * into a DoubleCheck provider and then passes the six providers, in a fixed order, to the
 * activity's members injector. Inject hands the activity to that injector. Because the providers
 * cache, one component instance creates at most one object of each fragment type and one
 * presenter, however often they are read.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.HomeModule;
import com.selmevan.study.injector.modules.HomeModule_ProvideEvaluationNewFragmentFactory;
import com.selmevan.study.injector.modules.HomeModule_ProvideFindTabFragmentFactory;
import com.selmevan.study.injector.modules.HomeModule_ProvideHomeNewFragmentFactory;
import com.selmevan.study.injector.modules.HomeModule_ProvideHomePresenterImplFactory;
import com.selmevan.study.injector.modules.HomeModule_ProvideMeFragmentFactory;
import com.selmevan.study.injector.modules.HomeModule_ProvideTrainingFragmentNewFactory;
import com.selmevan.study.presenter.impl.HomePresenterImpl;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.HomeActivity_MembersInjector;
import com.selmevan.study.ui.fragment.home.EvaluationNewFragment;
import com.selmevan.study.ui.fragment.home.FindTabFragment;
import com.selmevan.study.ui.fragment.home.HomeCourseFragment;
import com.selmevan.study.ui.fragment.home.MeFragment;
import com.selmevan.study.ui.fragment.home.TrainingFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Each of the six provider fields is assigned once in initialize and holds a DoubleCheck
   * wrapper, so its first get() builds the object and later calls return it.
   */
  private Provider<HomePresenterImpl> provideHomePresenterImplProvider;

  private Provider<EvaluationNewFragment> provideEvaluationNewFragmentProvider;

  private Provider<TrainingFragment> provideTrainingFragmentNewProvider;

  private Provider<MeFragment> provideMeFragmentProvider;

  private Provider<HomeCourseFragment> provideHomeNewFragmentProvider;

  private Provider<FindTabFragment> provideFindTabFragmentProvider;

  /**
   * Created last in initialize because it is given the six provider references, which must already
   * be assigned.
   */
  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory is created from builder.homeModule; build has checked that it is set and the
   * setter has rejected null, so each factory gets a real module.
   */
  private void initialize(final Builder builder) {

    this.provideHomePresenterImplProvider =
        DoubleCheck.provider(HomeModule_ProvideHomePresenterImplFactory.create(builder.homeModule));

    this.provideEvaluationNewFragmentProvider =
        DoubleCheck.provider(
            HomeModule_ProvideEvaluationNewFragmentFactory.create(builder.homeModule));

    this.provideTrainingFragmentNewProvider =
        DoubleCheck.provider(
            HomeModule_ProvideTrainingFragmentNewFactory.create(builder.homeModule));

    this.provideMeFragmentProvider =
        DoubleCheck.provider(HomeModule_ProvideMeFragmentFactory.create(builder.homeModule));

    this.provideHomeNewFragmentProvider =
        DoubleCheck.provider(HomeModule_ProvideHomeNewFragmentFactory.create(builder.homeModule));

    this.provideFindTabFragmentProvider =
        DoubleCheck.provider(HomeModule_ProvideFindTabFragmentFactory.create(builder.homeModule));

    // The six providers are passed in the order the create method declares them; moving this call
    // above any assignment would pass a null provider.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            provideHomePresenterImplProvider,
            provideEvaluationNewFragmentProvider,
            provideTrainingFragmentNewProvider,
            provideMeFragmentProvider,
            provideHomeNewFragmentProvider,
            provideFindTabFragmentProvider);
  }

  @Override
  public void inject(HomeActivity activity) {
    // Injection goes through the members injector, which draws on the cached providers, so
    // repeated inject calls on one component reuse the same fragment instances.
    homeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeModule homeModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked first; a missing value raises IllegalStateException with the canonical
     * type name followed by " must be set".
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      // checkNotNull throws NullPointerException on null, so a null module is caught here rather
      // than in build.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
