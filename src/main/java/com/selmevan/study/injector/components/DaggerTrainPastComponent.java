/*
 * Injects TrainPastActivity with a presenter and an adapter drawn from one TrainPastModule.
 * Callers chain Builder setters for the module and an ApplicationComponent, then call build(),
 * which throws if either is absent. Inside the constructor, initialize() makes one caching
 * provider per binding and hands both to the activity's members injector. inject() then delegates
 * to that injector, so all activities passed to the same component instance share one presenter
 * and one adapter, each built the first time it is requested.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.TrainPastModule;
import com.selmevan.study.injector.modules.TrainPastModule_ProvideTrainPastAdapterFactory;
import com.selmevan.study.injector.modules.TrainPastModule_ProvideTrainPastPresenterImplFactory;
import com.selmevan.study.presenter.impl.TrainPastPresenterImpl;
import com.selmevan.study.ui.activity.train.TrainPastActivity;
import com.selmevan.study.ui.activity.train.TrainPastActivity_MembersInjector;
import com.selmevan.study.ui.adapter.quick.TrainPastAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTrainPastComponent implements TrainPastComponent {
  /**
   * DoubleCheck makes the first get() create the presenter, and every later get() on this
   * component returns that same object.
   */
  private Provider<TrainPastPresenterImpl> provideTrainPastPresenterImplProvider;

  /**
   * Cached in the same way; the adapter is not created until an injection first asks for it.
   */
  private Provider<TrainPastAdapter> provideTrainPastAdapterProvider;

  private MembersInjector<TrainPastActivity> trainPastActivityMembersInjector;

  private DaggerTrainPastComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideTrainPastPresenterImplProvider =
        DoubleCheck.provider(
            TrainPastModule_ProvideTrainPastPresenterImplFactory.create(builder.trainPastModule));

    // Reads the same module field as the presenter factory above; build() guarantees it is
    // non-null by the time the constructor runs.
    this.provideTrainPastAdapterProvider =
        DoubleCheck.provider(
            TrainPastModule_ProvideTrainPastAdapterFactory.create(builder.trainPastModule));

    // Both provider fields must already be set here, because create() stores the references it is
    // given.
    this.trainPastActivityMembersInjector =
        TrainPastActivity_MembersInjector.create(
            provideTrainPastPresenterImplProvider, provideTrainPastAdapterProvider);
  }

  @Override
  public void inject(TrainPastActivity activity) {
    // Delegation only; the work of choosing values happens in the providers wired in initialize().
    trainPastActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TrainPastModule trainPastModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public TrainPastComponent build() {
      // The private constructor plus these checks mean no component exists without its module and
      // ApplicationComponent.
      if (trainPastModule == null) {
        throw new IllegalStateException(
            TrainPastModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrainPastComponent(this);
    }

    public Builder trainPastModule(TrainPastModule trainPastModule) {
      this.trainPastModule = Preconditions.checkNotNull(trainPastModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Chaining works in any order with the module setter; only their presence at build()
      // matters.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
