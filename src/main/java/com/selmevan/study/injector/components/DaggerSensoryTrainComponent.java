/*
 * Gives a SensoryTrainActivity its presenter and a record adapter, both supplied by one
 * SensoryTrainModule. The caller obtains a Builder, sets the module and an ApplicationComponent,
 * and calls build(), whose constructor runs initialize. That step caches the presenter through
 * DoubleCheck, leaves the adapter factory uncached, and passes both providers to the activity's
 * members injector, which inject uses.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SensoryTrainModule;
import com.selmevan.study.injector.modules.SensoryTrainModule_ProvideSensorAllRecordAdapterFactory;
import com.selmevan.study.injector.modules.SensoryTrainModule_ProvideSensorySysTrainPresenterImplFactory;
import com.selmevan.study.presenter.impl.SensoryTrainPresenterImpl;
import com.selmevan.study.ui.activity.SensoryTrainActivity;
import com.selmevan.study.ui.activity.SensoryTrainActivity_MembersInjector;
import com.selmevan.study.ui.adapter.SensorAllRecordAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSensoryTrainComponent implements SensoryTrainComponent {
  /**
   * The provider's name refers to SensorySysTrain, but the type it supplies is
   * SensoryTrainPresenterImpl.
   */
  private Provider<SensoryTrainPresenterImpl> provideSensorySysTrainPresenterImplProvider;

  private Provider<SensorAllRecordAdapter> provideSensorAllRecordAdapterProvider;

  private MembersInjector<SensoryTrainActivity> sensoryTrainActivityMembersInjector;

  private DaggerSensoryTrainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first presenter the factory returns, so every activity injected by
    // this component shares that one instance.
    this.provideSensorySysTrainPresenterImplProvider =
        DoubleCheck.provider(
            SensoryTrainModule_ProvideSensorySysTrainPresenterImplFactory.create(
                builder.sensoryTrainModule));

    // This provider is left unwrapped, so each request reaches the module factory and nothing is
    // cached in this component.
    this.provideSensorAllRecordAdapterProvider =
        SensoryTrainModule_ProvideSensorAllRecordAdapterFactory.create(
            builder.sensoryTrainModule);

    // The injector is created only after both providers are set, because it keeps the references
    // it receives. Their order, presenter then adapter, matches the create parameters.
    this.sensoryTrainActivityMembersInjector =
        SensoryTrainActivity_MembersInjector.create(
            provideSensorySysTrainPresenterImplProvider, provideSensorAllRecordAdapterProvider);
  }

  @Override
  public void inject(SensoryTrainActivity sensoryTrainActivity) {
    sensoryTrainActivityMembersInjector.injectMembers(sensoryTrainActivity);
  }

  public static final class Builder {
    private SensoryTrainModule sensoryTrainModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs must be set before this is called, or it throws IllegalStateException, and the
     * module is checked first.
     */
    public SensoryTrainComponent build() {
      if (sensoryTrainModule == null) {
        throw new IllegalStateException(SensoryTrainModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSensoryTrainComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects a null module at the moment it is set, and returning this
     * lets the calls be chained.
     */
    public Builder sensoryTrainModule(SensoryTrainModule sensoryTrainModule) {
      this.sensoryTrainModule = Preconditions.checkNotNull(sensoryTrainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
