/*
 * Builds the injection graph for SensoryTrainFreeActivity. A Builder collects a
 * SensoryTrainFreeModule and an ApplicationComponent, and build() checks both before constructing
 * the component. initialize then wires three providers into a MembersInjector. Each
 * inject(activity) call hands the activity to that injector, which pulls a presenter and two
 * adapters from the providers. Only the presenter provider is cached by DoubleCheck, so every
 * inject on one component instance gets the same presenter, while each adapter comes straight from
 * its factory.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SensoryTrainFreeModule;
import com.selmevan.study.injector.modules.SensoryTrainFreeModule_ProvideSensoryContentAdapterFactory;
import com.selmevan.study.injector.modules.SensoryTrainFreeModule_ProvideSensoryPropAdapterFactory;
import com.selmevan.study.injector.modules.SensoryTrainFreeModule_ProvideSensoryTrainFreePresenterImplFactory;
import com.selmevan.study.presenter.impl.SensoryTrainFreePresenterImpl;
import com.selmevan.study.ui.activity.SensoryTrainFreeActivity;
import com.selmevan.study.ui.activity.SensoryTrainFreeActivity_MembersInjector;
import com.selmevan.study.ui.adapter.quick.SensoryContentAdapter;
import com.selmevan.study.ui.adapter.quick.SensoryPropAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSensoryTrainFreeComponent implements SensoryTrainFreeComponent {
    /**
     * Assigned once in initialize and wrapped by DoubleCheck, so the first presenter produced is
     * reused for this component's whole life.
     */
    private Provider<SensoryTrainFreePresenterImpl> provideSensoryTrainFreePresenterImplProvider;

    private Provider<SensoryContentAdapter> provideSensoryContentAdapterProvider;

    private Provider<SensoryPropAdapter> provideSensoryPropAdapterProvider;

    private MembersInjector<SensoryTrainFreeActivity> sensoryTrainFreeActivityMembersInjector;

    private DaggerSensoryTrainFreeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.provideSensoryTrainFreePresenterImplProvider =
                DoubleCheck.provider(
                        SensoryTrainFreeModule_ProvideSensoryTrainFreePresenterImplFactory.create(
                                builder.sensoryTrainFreeModule));

        // Not wrapped in DoubleCheck, so nothing here caches the adapter and every get() reaches
        // the factory again.
        this.provideSensoryContentAdapterProvider =
                SensoryTrainFreeModule_ProvideSensoryContentAdapterFactory.create(
                        builder.sensoryTrainFreeModule);

        this.provideSensoryPropAdapterProvider =
                SensoryTrainFreeModule_ProvideSensoryPropAdapterFactory.create(
                        builder.sensoryTrainFreeModule);

        // Must come after the three assignments above, because the injector is given these field
        // values at this moment and would otherwise receive null providers.
        this.sensoryTrainFreeActivityMembersInjector =
                SensoryTrainFreeActivity_MembersInjector.create(
                        provideSensoryTrainFreePresenterImplProvider,
                        provideSensoryContentAdapterProvider,
                        provideSensoryPropAdapterProvider);
    }

    @Override
    public void inject(SensoryTrainFreeActivity activity) {
        // Repeated calls draw from the providers again, so the presenter is the same object each
        // time while the adapters are whatever the uncached factories return.
        sensoryTrainFreeActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SensoryTrainFreeModule sensoryTrainFreeModule;

        private ApplicationComponent applicationComponent;

        private Builder() {}

        public SensoryTrainFreeComponent build() {
            // The checks sit here, not in the setters, because a Builder can reach build() with a
            // field never set; the module is checked first, so with both missing the message names
            // SensoryTrainFreeModule.
            if (sensoryTrainFreeModule == null) {
                throw new IllegalStateException(
                        SensoryTrainFreeModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSensoryTrainFreeComponent(this);
        }

        public Builder sensoryTrainFreeModule(SensoryTrainFreeModule sensoryTrainFreeModule) {
            // checkNotNull throws NullPointerException on null, so this field is null only if the
            // setter was never called; a second call replaces the first module.
            this.sensoryTrainFreeModule = Preconditions.checkNotNull(sensoryTrainFreeModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
