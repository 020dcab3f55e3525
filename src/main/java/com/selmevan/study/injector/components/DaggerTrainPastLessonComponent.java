/*
 * Connects TrainPastLessonActivity to a presenter and an adapter supplied by one
 * TrainPastLessonModule. Data flows from the Builder's module field through two module factories,
 * each wrapped in a DoubleCheck provider, into the activity's members injector. build() must see
 * both the module and an ApplicationComponent, and the constructor then calls initialize() exactly
 * once. Each inject() call reads the two cached providers, so the presenter and the adapter are
 * created once per component and are reused for every activity injected through it.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.TrainPastLessonModule;
import com.selmevan.study.injector.modules.TrainPastLessonModule_ProvideTrainPastLessonAdapterFactory;
import com.selmevan.study.injector.modules.TrainPastLessonModule_ProvideTrainPastLessonPresenterImplFactory;
import com.selmevan.study.presenter.impl.TrainPastLessonPresenterImpl;
import com.selmevan.study.ui.activity.train.TrainPastLessonActivity;
import com.selmevan.study.ui.activity.train.TrainPastLessonActivity_MembersInjector;
import com.selmevan.study.ui.adapter.quick.TrainPastLessonAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTrainPastLessonComponent implements TrainPastLessonComponent {
  /**
   * Holds the single presenter for this component; the module's provide method runs only on the
   * first get().
   */
  private Provider<TrainPastLessonPresenterImpl> provideTrainPastLessonPresenterImplProvider;

  private Provider<TrainPastLessonAdapter> provideTrainPastLessonAdapterProvider;

  private MembersInjector<TrainPastLessonActivity> trainPastLessonActivityMembersInjector;

  private DaggerTrainPastLessonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wrapping happens once here, in initialize(); because the constructor is the only caller, the
    // cache is never replaced later.
    this.provideTrainPastLessonPresenterImplProvider =
        DoubleCheck.provider(
            TrainPastLessonModule_ProvideTrainPastLessonPresenterImplFactory.create(
                builder.trainPastLessonModule));

    // Independent cache for the adapter; whether it has been created has no effect on the
    // presenter's cache.
    this.provideTrainPastLessonAdapterProvider =
        DoubleCheck.provider(
            TrainPastLessonModule_ProvideTrainPastLessonAdapterFactory.create(
                builder.trainPastLessonModule));

    // The injector is fixed at construction; changing the providers after this line would not
    // reach it.
    this.trainPastLessonActivityMembersInjector =
        TrainPastLessonActivity_MembersInjector.create(
            provideTrainPastLessonPresenterImplProvider, provideTrainPastLessonAdapterProvider);
  }

  @Override
  public void inject(TrainPastLessonActivity activity) {
    // The activity must not be null; the injector writes the presenter and adapter into its
    // fields.
    trainPastLessonActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TrainPastLessonModule trainPastLessonModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public TrainPastLessonComponent build() {
      // With both values missing, the exception names TrainPastLessonModule, because this check
      // runs first.
      if (trainPastLessonModule == null) {
        throw new IllegalStateException(
            TrainPastLessonModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrainPastLessonComponent(this);
    }

    public Builder trainPastLessonModule(TrainPastLessonModule trainPastLessonModule) {
      this.trainPastLessonModule = Preconditions.checkNotNull(trainPastLessonModule);
      // Returns this so that the module and ApplicationComponent setters can be chained before
      // build().
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
