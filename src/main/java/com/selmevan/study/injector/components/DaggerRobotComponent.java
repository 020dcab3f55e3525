/*
 * Assembles and injects the two objects RobotActivity depends on, a presenter and a RobotAdapter.
 * After builder(), set both the RobotModule and the ApplicationComponent before build().
 * initialize() makes one DoubleCheck-cached provider per object from the same module and hands
 * both to the activity's members injector, which inject() calls.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.RobotModule;
import com.selmevan.study.injector.modules.RobotModule_ProvideRobotAdapterFactory;
import com.selmevan.study.injector.modules.RobotModule_ProvideRobotPresenterImplFactory;
import com.selmevan.study.presenter.impl.RobotPresenterImpl;
import com.selmevan.study.ui.activity.RobotActivity;
import com.selmevan.study.ui.activity.RobotActivity_MembersInjector;
import com.selmevan.study.ui.adapter.RobotAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Robot组件类
 */
public final class DaggerRobotComponent implements RobotComponent {
    /**
     * Each provider caches its first result, so a component hands out one presenter and one
     * adapter for its lifetime.
     */
    private Provider<RobotPresenterImpl> provideRobotPresenterImplProvider;

    private Provider<RobotAdapter> provideRobotAdapterProvider;

    private MembersInjector<RobotActivity> robotActivityMembersInjector;

    private DaggerRobotComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Both providers are built from builder.robotModule, so the presenter and adapter come
        // from the same module instance.
        this.provideRobotPresenterImplProvider =
                DoubleCheck.provider(
                        RobotModule_ProvideRobotPresenterImplFactory.create(builder.robotModule));

        this.provideRobotAdapterProvider =
                DoubleCheck.provider(RobotModule_ProvideRobotAdapterFactory.create(builder.robotModule));

        // Built last because it receives both providers as they are at this point; moving it
        // earlier would pass null for both.
        this.robotActivityMembersInjector =
                RobotActivity_MembersInjector.create(
                        provideRobotPresenterImplProvider, provideRobotAdapterProvider);
    }

    @Override
    public void inject(RobotActivity activity) {
        // A second activity injected with this component receives the same presenter and adapter
        // objects as the first.
        robotActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private RobotModule robotModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public RobotComponent build() {
            // The module is checked first, so if both values are missing the message names
            // RobotModule.
            if (robotModule == null) {
                throw new IllegalStateException(RobotModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRobotComponent(this);
        }

        public Builder robotModule(RobotModule robotModule) {
            this.robotModule = Preconditions.checkNotNull(robotModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
