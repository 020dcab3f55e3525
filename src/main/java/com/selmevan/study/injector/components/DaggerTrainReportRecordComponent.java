/*
 * Gives TrainReportRecordActivity its presenter and adapter from a single TrainReportRecordModule.
 * Construction is two-step: Builder setters take the module and an ApplicationComponent, then
 * build() checks both and calls the private constructor, whose initialize() sets up two
 * DoubleCheck providers and a members injector. Later inject() calls pass activities to that
 * injector. Within one component instance, each of the two bindings is created once on first use
 * and shared by every injected activity.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.TrainReportRecordModule;
import com.selmevan.study.injector.modules.TrainReportRecordModule_ProvideTrainReportRecordAdapterFactory;
import com.selmevan.study.injector.modules.TrainReportRecordModule_ProvideTrainReportRecordPresenterImplFactory;
import com.selmevan.study.presenter.impl.TrainReportRecordPresenterImpl;
import com.selmevan.study.ui.activity.TrainReportRecordActivity;
import com.selmevan.study.ui.activity.TrainReportRecordActivity_MembersInjector;
import com.selmevan.study.ui.adapter.quick.TrainReportRecordAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTrainReportRecordComponent implements TrainReportRecordComponent {
  /**
   * Lazily built and then reused: the first get() calls into the module, and later ones return the
   * stored presenter.
   */
  private Provider<TrainReportRecordPresenterImpl> provideTrainReportRecordPresenterImplProvider;

  /**
   * Cached like the presenter; an activity injected twice receives the same adapter both times.
   */
  private Provider<TrainReportRecordAdapter> provideTrainReportRecordAdapterProvider;

  private MembersInjector<TrainReportRecordActivity> trainReportRecordActivityMembersInjector;

  private DaggerTrainReportRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module comes from the Builder and is captured by the factory, so the component keeps a
    // reference to it after build() returns.
    this.provideTrainReportRecordPresenterImplProvider =
        DoubleCheck.provider(
            TrainReportRecordModule_ProvideTrainReportRecordPresenterImplFactory.create(
                builder.trainReportRecordModule));

    this.provideTrainReportRecordAdapterProvider =
        DoubleCheck.provider(
            TrainReportRecordModule_ProvideTrainReportRecordAdapterFactory.create(
                builder.trainReportRecordModule));

    // Consumes the cached providers assigned just above; this line must stay after both of them.
    this.trainReportRecordActivityMembersInjector =
        TrainReportRecordActivity_MembersInjector.create(
            provideTrainReportRecordPresenterImplProvider, provideTrainReportRecordAdapterProvider);
  }

  @Override
  public void inject(TrainReportRecordActivity activity) {
    // Each call reads both providers, so the first inject() is the point where the presenter and
    // the adapter are actually created.
    trainReportRecordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TrainReportRecordModule trainReportRecordModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public TrainReportRecordComponent build() {
      // Throws IllegalStateException, carrying the module's canonical class name, when the module
      // setter was skipped.
      if (trainReportRecordModule == null) {
        throw new IllegalStateException(
            TrainReportRecordModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrainReportRecordComponent(this);
    }

    public Builder trainReportRecordModule(TrainReportRecordModule trainReportRecordModule) {
      this.trainReportRecordModule = Preconditions.checkNotNull(trainReportRecordModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Preconditions.checkNotNull throws on null, so a Builder field set through this method is
      // never null.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
