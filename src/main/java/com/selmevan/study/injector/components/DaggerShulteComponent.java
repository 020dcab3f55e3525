/*
 * Gives ShulteActivity a ShultePresenterImpl from a ShulteModule. A Builder collects that module
 * and an ApplicationComponent, and build() fails with IllegalStateException if either is unset.
 * initialize wraps the module's presenter factory in DoubleCheck and builds a MembersInjector from
 * it, which inject(activity) uses, so one presenter serves every injection through a given
 * component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ShulteModule;
import com.selmevan.study.injector.modules.ShulteModule_ProvideShultePresenterImplFactory;
import com.selmevan.study.presenter.impl.ShultePresenterImpl;
import com.selmevan.study.ui.activity.ShulteActivity;
import com.selmevan.study.ui.activity.ShulteActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShulteComponent implements ShulteComponent {
    private Provider<ShultePresenterImpl> provideShultePresenterImplProvider;

    private MembersInjector<ShulteActivity> shulteActivityMembersInjector;

    private DaggerShulteComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck caches the first presenter, so a second inject on the same component reuses
        // it.
        this.provideShultePresenterImplProvider =
                DoubleCheck.provider(
                        ShulteModule_ProvideShultePresenterImplFactory.create(
                                builder.shulteModule));

        // Must follow the provider assignment because the injector takes the field's value at this
        // moment.
        this.shulteActivityMembersInjector =
                ShulteActivity_MembersInjector.create(provideShultePresenterImplProvider);
    }

    @Override
    public void inject(ShulteActivity activity) {
        // Sets the activity's injected member from the cached provider.
        shulteActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ShulteModule shulteModule;

        private ApplicationComponent applicationComponent;

        private Builder() {}

        public ShulteComponent build() {
            // The module is validated before the ApplicationComponent, so that is the order in
            // which missing parts are reported.
            if (shulteModule == null) {
                throw new IllegalStateException(
                        ShulteModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShulteComponent(this);
        }

        public Builder shulteModule(ShulteModule shulteModule) {
            // checkNotNull turns a null argument into NullPointerException right away rather than
            // at build().
            this.shulteModule = Preconditions.checkNotNull(shulteModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
