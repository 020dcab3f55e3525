/*
 * Supplies SensoryTrainNewActivity with a presenter, a SensoryContentAdapter and a
 * SensoryPropAdapter from a SensoryTrainNewModule. A Builder collects that module and an
 * ApplicationComponent, and build() refuses to proceed without either. initialize wraps all three
 * module factories in DoubleCheck and then hands the resulting providers to a MembersInjector.
 * Every object is therefore created at most once per component instance, so repeated inject calls
 * on one component share the presenter and both adapters. The free-training component with the
 * same adapter types caches only its presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SensoryTrainNewModule;
import com.selmevan.study.injector.modules.SensoryTrainNewModule_ProvideSensoryContentAdapterFactory;
import com.selmevan.study.injector.modules.SensoryTrainNewModule_ProvideSensoryPropAdapterFactory;
import com.selmevan.study.injector.modules.SensoryTrainNewModule_ProvideSensoryTrainNewPresenterImplFactory;
import com.selmevan.study.presenter.impl.SensoryTrainNewPresenterImpl;
import com.selmevan.study.ui.activity.SensoryTrainNewActivity;
import com.selmevan.study.ui.activity.SensoryTrainNewActivity_MembersInjector;
import com.selmevan.study.ui.adapter.quick.SensoryContentAdapter;
import com.selmevan.study.ui.adapter.quick.SensoryPropAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSensoryTrainNewComponent implements SensoryTrainNewComponent {
    /**
     * The first of three providers that initialize assigns before building the injector.
     */
    private Provider<SensoryTrainNewPresenterImpl> provideSensoryTrainNewPresenterImplProvider;

    private Provider<SensoryContentAdapter> provideSensoryContentAdapterProvider;

    private Provider<SensoryPropAdapter> provideSensoryPropAdapterProvider;

    private MembersInjector<SensoryTrainNewActivity> sensoryTrainNewActivityMembersInjector;

    private DaggerSensoryTrainNewComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.provideSensoryTrainNewPresenterImplProvider =
                DoubleCheck.provider(
                        SensoryTrainNewModule_ProvideSensoryTrainNewPresenterImplFactory.create(
                                builder.sensoryTrainNewModule));

        // Cached with DoubleCheck, unlike the same adapter type in the free-training component, so
        // two activities injected from one component would get one shared adapter instance.
        this.provideSensoryContentAdapterProvider =
                DoubleCheck.provider(
                        SensoryTrainNewModule_ProvideSensoryContentAdapterFactory.create(
                                builder.sensoryTrainNewModule));

        // Also cached, so both adapters follow the presenter's once-per-component rule.
        this.provideSensoryPropAdapterProvider =
                DoubleCheck.provider(
                        SensoryTrainNewModule_ProvideSensoryPropAdapterFactory.create(
                                builder.sensoryTrainNewModule));

        // Built last because it takes the provider fields by value; moving it above the
        // assignments would pass it nulls.
        this.sensoryTrainNewActivityMembersInjector =
                SensoryTrainNewActivity_MembersInjector.create(
                        provideSensoryTrainNewPresenterImplProvider,
                        provideSensoryContentAdapterProvider,
                        provideSensoryPropAdapterProvider);
    }

    @Override
    public void inject(SensoryTrainNewActivity activity) {
        // Forwards to the injector; since every provider is cached, a second call reinstalls the
        // same three objects.
        sensoryTrainNewActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SensoryTrainNewModule sensoryTrainNewModule;

        private ApplicationComponent applicationComponent;

        private Builder() {}

        public SensoryTrainNewComponent build() {
            // Checks run in declaration order, so a Builder missing both parts fails with the
            // module's name, obtained from getCanonicalName.
            if (sensoryTrainNewModule == null) {
                throw new IllegalStateException(
                        SensoryTrainNewModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSensoryTrainNewComponent(this);
        }

        public Builder sensoryTrainNewModule(SensoryTrainNewModule sensoryTrainNewModule) {
            // Preconditions.checkNotNull rejects null with NullPointerException and returns the
            // argument, so this can assign and chain in one step.
            this.sensoryTrainNewModule = Preconditions.checkNotNull(sensoryTrainNewModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
