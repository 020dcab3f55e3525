/*
 * Gives a SensoryDialogOldActivity a presenter and two adapters, a record adapter and an option
 * adapter, all supplied by one SensoryDialogOldModule. The Builder needs the module and an
 * ApplicationComponent before build() creates the component. The constructor's initialize caches
 * only the presenter with DoubleCheck and leaves both adapter factories uncached, then passes all
 * three providers to the activity's members injector. Each inject call goes through that injector.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SensoryDialogOldModule;
import com.selmevan.study.injector.modules.SensoryDialogOldModule_ProvideSensorOptionAdapterFactory;
import com.selmevan.study.injector.modules.SensoryDialogOldModule_ProvideSensorRecordAdapterFactory;
import com.selmevan.study.injector.modules.SensoryDialogOldModule_ProvideSensoryDialogPresenterImplFactory;
import com.selmevan.study.presenter.impl.SensoryDialogOldPresenterImpl;
import com.selmevan.study.ui.activity.SensoryDialogOldActivity;
import com.selmevan.study.ui.activity.SensoryDialogOldActivity_MembersInjector;
import com.selmevan.study.ui.adapter.SensorOptionOldAdapter;
import com.selmevan.study.ui.adapter.SensorRecordOldAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSensoryDialogOldComponent implements SensoryDialogOldComponent {
  /**
   * The field name says SensoryDialogPresenter, but the field holds a provider for
   * SensoryDialogOldPresenterImpl.
   */
  private Provider<SensoryDialogOldPresenterImpl> provideSensoryDialogPresenterImplProvider;

  private Provider<SensorRecordOldAdapter> provideSensorRecordAdapterProvider;

  private Provider<SensorOptionOldAdapter> provideSensorOptionAdapterProvider;

  private MembersInjector<SensoryDialogOldActivity> sensoryDialogOldActivityMembersInjector;

  private DaggerSensoryDialogOldComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Only the presenter is wrapped in DoubleCheck, so within one component it is created once and
    // shared by every injected activity.
    this.provideSensoryDialogPresenterImplProvider =
        DoubleCheck.provider(
            SensoryDialogOldModule_ProvideSensoryDialogPresenterImplFactory.create(
                builder.sensoryDialogOldModule));

    // Neither adapter provider is cached, so each request calls the module factory again.
    this.provideSensorRecordAdapterProvider =
        SensoryDialogOldModule_ProvideSensorRecordAdapterFactory.create(
            builder.sensoryDialogOldModule);

    this.provideSensorOptionAdapterProvider =
        SensoryDialogOldModule_ProvideSensorOptionAdapterFactory.create(
            builder.sensoryDialogOldModule);

    // The three providers must already be assigned at this point. They are passed in the order
    // presenter, record adapter, option adapter, matching the create parameters, and each has a
    // distinct type argument, so a swap does not compile.
    this.sensoryDialogOldActivityMembersInjector =
        SensoryDialogOldActivity_MembersInjector.create(
            provideSensoryDialogPresenterImplProvider,
            provideSensorRecordAdapterProvider,
            provideSensorOptionAdapterProvider);
  }

  @Override
  public void inject(SensoryDialogOldActivity sensoryDialogOldActivity) {
    sensoryDialogOldActivityMembersInjector.injectMembers(sensoryDialogOldActivity);
  }

  public static final class Builder {
    private SensoryDialogOldModule sensoryDialogOldModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing input. The module is checked
     * before the ApplicationComponent.
     */
    public SensoryDialogOldComponent build() {
      if (sensoryDialogOldModule == null) {
        throw new IllegalStateException(SensoryDialogOldModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSensoryDialogOldComponent(this);
    }

    /**
     * Rejects null immediately instead of at build, and returns this for chaining. A later call
     * replaces the earlier module.
     */
    public Builder sensoryDialogOldModule(SensoryDialogOldModule sensoryDialogOldModule) {
      this.sensoryDialogOldModule = Preconditions.checkNotNull(sensoryDialogOldModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
