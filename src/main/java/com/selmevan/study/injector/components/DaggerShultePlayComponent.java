/*
 * Provides ShultePlayActivity with a ShultePlayPresenterImpl built from a ShultePlayModule. The
 * Builder must receive that module and an ApplicationComponent, and build() throws
 * IllegalStateException naming the first missing one. initialize puts the module's presenter
 * factory behind DoubleCheck and hands that provider to a MembersInjector. inject(activity)
 * forwards to the injector, so all injections through one component instance share a single
 * presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ShultePlayModule;
import com.selmevan.study.injector.modules.ShultePlayModule_ProvideShultePlayPresenterImplFactory;
import com.selmevan.study.presenter.impl.ShultePlayPresenterImpl;
import com.selmevan.study.ui.activity.ShultePlayActivity;
import com.selmevan.study.ui.activity.ShultePlayActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShultePlayComponent implements ShultePlayComponent {
    private Provider<ShultePlayPresenterImpl> provideShultePlayPresenterImplProvider;

    private MembersInjector<ShultePlayActivity> shultePlayActivityMembersInjector;

    private DaggerShultePlayComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck stores the factory's first result, so the presenter is created lazily on
        // first injection and only once per component.
        this.provideShultePlayPresenterImplProvider =
                DoubleCheck.provider(
                        ShultePlayModule_ProvideShultePlayPresenterImplFactory.create(
                                builder.shultePlayModule));

        // Built after the provider is assigned; built earlier, it would capture a null provider.
        this.shultePlayActivityMembersInjector =
                ShultePlayActivity_MembersInjector.create(
                        provideShultePlayPresenterImplProvider);
    }

    @Override
    public void inject(ShultePlayActivity activity) {
        // Each call installs the same cached presenter into the given activity.
        shultePlayActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ShultePlayModule shultePlayModule;

        private ApplicationComponent applicationComponent;

        private Builder() {}

        public ShultePlayComponent build() {
            // Fails with IllegalStateException using the module's canonical class name; this check
            // precedes the ApplicationComponent check.
            if (shultePlayModule == null) {
                throw new IllegalStateException(
                        ShultePlayModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShultePlayComponent(this);
        }

        public Builder shultePlayModule(ShultePlayModule shultePlayModule) {
            // Passing null throws NullPointerException here, and calling the setter again replaces
            // the stored module.
            this.shultePlayModule = Preconditions.checkNotNull(shultePlayModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
