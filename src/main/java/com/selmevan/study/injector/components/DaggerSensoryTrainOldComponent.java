/*
 * Connects SensoryTrainOldActivity to a presenter and a SensorAllRecordAdapter supplied by a
 * SensoryTrainOldModule. The Builder must receive that module and an ApplicationComponent, and
 * build() throws IllegalStateException if either is missing. The constructor's initialize call
 * sets up a DoubleCheck-cached presenter provider and a plain adapter provider, in that order, and
 * then the MembersInjector that consumes both. inject(activity) simply delegates to the injector.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SensoryTrainOldModule;
import com.selmevan.study.injector.modules.SensoryTrainOldModule_ProvideSensorAllRecordAdapterFactory;
import com.selmevan.study.injector.modules.SensoryTrainOldModule_ProvideSensorySysTrainPresenterImplFactory;
import com.selmevan.study.presenter.impl.SensoryTrainOldPresenterImpl;
import com.selmevan.study.ui.activity.SensoryTrainOldActivity;
import com.selmevan.study.ui.activity.SensoryTrainOldActivity_MembersInjector;
import com.selmevan.study.ui.adapter.SensorAllRecordAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSensoryTrainOldComponent implements SensoryTrainOldComponent {
    /**
     * Keeps the field name provideSensorySysTrainPresenterImplProvider while holding
     * SensoryTrainOldPresenterImpl; the DoubleCheck wrapper means one presenter per component
     * instance.
     */
    private Provider<SensoryTrainOldPresenterImpl> provideSensorySysTrainPresenterImplProvider;

    private Provider<SensorAllRecordAdapter> provideSensorAllRecordAdapterProvider;

    private MembersInjector<SensoryTrainOldActivity> sensoryTrainOldActivityMembersInjector;

    private DaggerSensoryTrainOldComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.provideSensorySysTrainPresenterImplProvider =
                DoubleCheck.provider(
                        SensoryTrainOldModule_ProvideSensorySysTrainPresenterImplFactory.create(
                                builder.sensoryTrainOldModule));

        // Uncached here, so the adapter is fetched from the factory each time the injector asks
        // for it.
        this.provideSensorAllRecordAdapterProvider =
                SensoryTrainOldModule_ProvideSensorAllRecordAdapterFactory.create(
                        builder.sensoryTrainOldModule);

        // Depends on both fields above being assigned already, because it captures their values
        // when created.
        this.sensoryTrainOldActivityMembersInjector =
                SensoryTrainOldActivity_MembersInjector.create(
                        provideSensorySysTrainPresenterImplProvider,
                        provideSensorAllRecordAdapterProvider);
    }

    @Override
    public void inject(SensoryTrainOldActivity activity) {
        // Several calls on one component reuse the cached presenter but not the adapter.
        sensoryTrainOldActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SensoryTrainOldModule sensoryTrainOldModule;

        private ApplicationComponent applicationComponent;

        private Builder() {}

        public SensoryTrainOldComponent build() {
            // build() is the only place the required parts are enforced; the module is reported
            // first when both are absent.
            if (sensoryTrainOldModule == null) {
                throw new IllegalStateException(
                        SensoryTrainOldModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSensoryTrainOldComponent(this);
        }

        public Builder sensoryTrainOldModule(SensoryTrainOldModule sensoryTrainOldModule) {
            // A null argument fails here with NullPointerException, so build() later sees null
            // only for a setter that was never called.
            this.sensoryTrainOldModule = Preconditions.checkNotNull(sensoryTrainOldModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
