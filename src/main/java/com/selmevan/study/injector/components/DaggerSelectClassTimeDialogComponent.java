/*
 * Assembles and injects the presenter that SelectClassTimeDialogActivity depends on. Get a Builder
 * from builder() and set the SelectClassTimeDialogModule and the ApplicationComponent before
 * build(). The private constructor calls initialize(), which caches the module's presenter factory
 * behind DoubleCheck and gives that provider to the activity's members injector. inject() passes
 * each activity to that injector.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SelectClassTimeDialogModule;
import com.selmevan.study.injector.modules.SelectClassTimeDialogModule_ProvideSelectClassTimeDialogPresenterImplFactory;
import com.selmevan.study.presenter.impl.SelectClassTimeDialogPresenterImpl;
import com.selmevan.study.ui.activity.SelectClassTimeDialogActivity;
import com.selmevan.study.ui.activity.SelectClassTimeDialogActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * SelectClassTimeDialog组件类
 */
public final class DaggerSelectClassTimeDialogComponent implements SelectClassTimeDialogComponent {
    /**
     * DoubleCheck makes the factory run at most once, so each component instance supplies a single
     * presenter.
     */
    private Provider<SelectClassTimeDialogPresenterImpl> provideSelectClassTimeDialogPresenterImplProvider;

    private MembersInjector<SelectClassTimeDialogActivity> selectClassTimeDialogActivityMembersInjector;

    private DaggerSelectClassTimeDialogComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Has to precede the injector assignment, which receives this field's value at that
        // moment; reversed, the injector would get null.
        this.provideSelectClassTimeDialogPresenterImplProvider =
                DoubleCheck.provider(
                        SelectClassTimeDialogModule_ProvideSelectClassTimeDialogPresenterImplFactory.create(
                                builder.selectClassTimeDialogModule));

        this.selectClassTimeDialogActivityMembersInjector =
                SelectClassTimeDialogActivity_MembersInjector.create(
                        provideSelectClassTimeDialogPresenterImplProvider);
    }

    @Override
    public void inject(SelectClassTimeDialogActivity activity) {
        // Two activities injected through one component receive the same presenter object.
        selectClassTimeDialogActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SelectClassTimeDialogModule selectClassTimeDialogModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public SelectClassTimeDialogComponent build() {
            // Runs before the ApplicationComponent check, so if both are missing this is the
            // message thrown.
            if (selectClassTimeDialogModule == null) {
                throw new IllegalStateException(
                        SelectClassTimeDialogModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSelectClassTimeDialogComponent(this);
        }

        public Builder selectClassTimeDialogModule(
                SelectClassTimeDialogModule selectClassTimeDialogModule) {
            // A null module fails here with NullPointerException; setting it again replaces the
            // earlier one.
            this.selectClassTimeDialogModule = Preconditions.checkNotNull(selectClassTimeDialogModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Also null-checked on entry, so build() can only fail for this value if the setter
            // was never called.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
