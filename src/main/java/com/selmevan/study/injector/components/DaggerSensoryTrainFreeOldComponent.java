/*
 * Wires SensoryTrainFreeOldActivity to its dependencies. builder() returns a Builder that must
 * receive a SensoryTrainFreeOldModule and an ApplicationComponent before build() succeeds. The
 * constructor runs initialize, which turns the module into a cached presenter provider and an
 * uncached SensorAllRecordAdapter provider and passes both to a MembersInjector. inject(activity)
 * then delegates to that injector, so one component instance always supplies the same presenter
 * but asks the factory again for the adapter on each injection.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SensoryTrainFreeOldModule;
import com.selmevan.study.injector.modules.SensoryTrainFreeOldModule_ProvideSensorAllRecordAdapterFactory;
import com.selmevan.study.injector.modules.SensoryTrainFreeOldModule_ProvideSensoryTrainFreePresenterImplFactory;
import com.selmevan.study.presenter.impl.SensoryTrainFreeOldPresenterImpl;
import com.selmevan.study.ui.activity.SensoryTrainFreeOldActivity;
import com.selmevan.study.ui.activity.SensoryTrainFreeOldActivity_MembersInjector;
import com.selmevan.study.ui.adapter.SensorAllRecordAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSensoryTrainFreeOldComponent implements SensoryTrainFreeOldComponent {
    /**
     * Holds a SensoryTrainFreeOldPresenterImpl provider even though the field name lacks "Old";
     * DoubleCheck makes its first result the only one this component hands out.
     */
    private Provider<SensoryTrainFreeOldPresenterImpl> provideSensoryTrainFreePresenterImplProvider;

    private Provider<SensorAllRecordAdapter> provideSensorAllRecordAdapterProvider;

    private MembersInjector<SensoryTrainFreeOldActivity> sensoryTrainFreeOldActivityMembersInjector;

    private DaggerSensoryTrainFreeOldComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.provideSensoryTrainFreePresenterImplProvider =
                DoubleCheck.provider(
                        SensoryTrainFreeOldModule_ProvideSensoryTrainFreePresenterImplFactory.create(
                                builder.sensoryTrainFreeOldModule));

        // Left unwrapped, so a second inject on the same component goes back to the factory for
        // the adapter instead of reusing the first one.
        this.provideSensorAllRecordAdapterProvider =
                SensoryTrainFreeOldModule_ProvideSensorAllRecordAdapterFactory.create(
                        builder.sensoryTrainFreeOldModule);

        // The two providers must already be assigned when this runs, since their current values
        // are what the injector receives.
        this.sensoryTrainFreeOldActivityMembersInjector =
                SensoryTrainFreeOldActivity_MembersInjector.create(
                        provideSensoryTrainFreePresenterImplProvider,
                        provideSensorAllRecordAdapterProvider);
    }

    @Override
    public void inject(SensoryTrainFreeOldActivity activity) {
        sensoryTrainFreeOldActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SensoryTrainFreeOldModule sensoryTrainFreeOldModule;

        private ApplicationComponent applicationComponent;

        private Builder() {}

        public SensoryTrainFreeOldComponent build() {
            // Unset fields are caught here with IllegalStateException; the module check runs
            // before the ApplicationComponent check.
            if (sensoryTrainFreeOldModule == null) {
                throw new IllegalStateException(
                        SensoryTrainFreeOldModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSensoryTrainFreeOldComponent(this);
        }

        public Builder sensoryTrainFreeOldModule(
                SensoryTrainFreeOldModule sensoryTrainFreeOldModule) {
            // Null is refused at once with NullPointerException, so a null reaching build() means
            // the setter was skipped rather than given null.
            this.sensoryTrainFreeOldModule = Preconditions.checkNotNull(sensoryTrainFreeOldModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
