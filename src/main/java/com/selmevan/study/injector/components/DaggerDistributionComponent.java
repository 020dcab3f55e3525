/*
 * Builds the dependency graph for DistributionActivity. A Builder gathers a DistributionModule and
 * an ApplicationComponent, and build() demands both. The private constructor's initialize() caches
 * the module's presenter factory in a provider and hands it to the activity's members injector.
 * inject() applies that injector to each activity passed in, so all activities injected by one
 * component share at most one presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.DistributionModule;
import com.selmevan.study.injector.modules.DistributionModule_ProvideDistributionPresenterImplFactory;
import com.selmevan.study.presenter.impl.DistributionPresenterImpl;
import com.selmevan.study.ui.activity.DistributionActivity;
import com.selmevan.study.ui.activity.DistributionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDistributionComponent implements DistributionComponent {

    /**
     * DoubleCheck creates the presenter on the first request and returns that same instance on
     * every later request.
     */
    private Provider<DistributionPresenterImpl> provideDistributionPresenterImplProvider;
    private MembersInjector<DistributionActivity> distributionActivityMembersInjector;

    private DaggerDistributionComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setting the provider before creating the members injector matters, because the injector
     * captures the provider value passed to it at creation.
     */
    private void initialize(final Builder builder) {
        this.provideDistributionPresenterImplProvider = DoubleCheck.provider(
                DistributionModule_ProvideDistributionPresenterImplFactory.create(builder.distributionModule));
        this.distributionActivityMembersInjector = DistributionActivity_MembersInjector.create(provideDistributionPresenterImplProvider);
    }

    @Override
    public void inject(DistributionActivity activity) {
        distributionActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private DistributionModule distributionModule;

        private ApplicationComponent applicationComponent;

        private Builder() {}

        /**
         * Fails with IllegalStateException naming the first missing type, module before
         * application component, so no component exists with an unset part.
         */
        public DistributionComponent build() {
            if (distributionModule == null) {
                throw new IllegalStateException(DistributionModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDistributionComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException for null; the builder is returned for chaining,
         * and the last module set is the one used.
         */
        public Builder distributionModule(DistributionModule distributionModule) {
            this.distributionModule = Preconditions.checkNotNull(distributionModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
