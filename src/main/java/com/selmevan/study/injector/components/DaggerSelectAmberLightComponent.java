/*
 * Assembles and injects what SelectAmberLightActivity depends on: a presenter and three dialogs,
 * TryEvaluationFinishDialog, EvaluationDownTimerDialog and NewEvaluationFinishDialog. Take a
 * Builder from builder(), set the SelectAmberLightModule and the ApplicationComponent, and call
 * build(). initialize() then wraps each of the module's four factories in a DoubleCheck cache and
 * hands the four providers to the activity's members injector. inject() forwards to that injector,
 * so activities injected by one component instance share the same presenter and dialogs.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SelectAmberLightModule;
import com.selmevan.study.injector.modules.SelectAmberLightModule_ProvideEvaluationDownTimerDialogFactory;
import com.selmevan.study.injector.modules.SelectAmberLightModule_ProvideNewEvaluationFinishDialogFactory;
import com.selmevan.study.injector.modules.SelectAmberLightModule_ProvideSelectAmberLightPresenterImplFactory;
import com.selmevan.study.injector.modules.SelectAmberLightModule_ProvideTryEvaluationFinishDialogFactory;
import com.selmevan.study.presenter.impl.SelectAmberLightPresenterImpl;
import com.selmevan.study.ui.activity.SelectAmberLightActivity;
import com.selmevan.study.ui.activity.SelectAmberLightActivity_MembersInjector;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * SelectAmberLight组件类
 */
public final class DaggerSelectAmberLightComponent implements SelectAmberLightComponent {
    /**
     * Stores the first presenter created; later get() calls on this component return that
     * instance.
     */
    private Provider<SelectAmberLightPresenterImpl> provideSelectAmberLightPresenterImplProvider;

    /**
     * Each dialog provider, this one and the two below, caches its dialog the same way, giving one
     * instance of each type per component.
     */
    private Provider<TryEvaluationFinishDialog> provideTryEvaluationFinishDialogProvider;

    private Provider<EvaluationDownTimerDialog> provideEvaluationDownTimerDialogProvider;

    private Provider<NewEvaluationFinishDialog> provideNewEvaluationFinishDialogProvider;

    /**
     * Holds all four providers and is the only path inject() uses to fill the activity.
     */
    private MembersInjector<SelectAmberLightActivity> selectAmberLightActivityMembersInjector;

    private DaggerSelectAmberLightComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // All four factories read builder.selectAmberLightModule, so they share one module
        // instance.
        this.provideSelectAmberLightPresenterImplProvider =
                DoubleCheck.provider(
                        SelectAmberLightModule_ProvideSelectAmberLightPresenterImplFactory.create(
                                builder.selectAmberLightModule));

        this.provideTryEvaluationFinishDialogProvider =
                DoubleCheck.provider(
                        SelectAmberLightModule_ProvideTryEvaluationFinishDialogFactory.create(
                                builder.selectAmberLightModule));

        this.provideEvaluationDownTimerDialogProvider =
                DoubleCheck.provider(
                        SelectAmberLightModule_ProvideEvaluationDownTimerDialogFactory.create(
                                builder.selectAmberLightModule));

        this.provideNewEvaluationFinishDialogProvider =
                DoubleCheck.provider(
                        SelectAmberLightModule_ProvideNewEvaluationFinishDialogFactory.create(
                                builder.selectAmberLightModule));

        // Assigned last because create() takes the four providers as they stand now; placing it
        // earlier would pass null for any provider not yet assigned.
        this.selectAmberLightActivityMembersInjector =
                SelectAmberLightActivity_MembersInjector.create(
                        provideSelectAmberLightPresenterImplProvider,
                        provideTryEvaluationFinishDialogProvider,
                        provideEvaluationDownTimerDialogProvider,
                        provideNewEvaluationFinishDialogProvider);
    }

    @Override
    public void inject(SelectAmberLightActivity activity) {
        // Calling this twice with one component, for two activities, gives both the same four
        // objects.
        selectAmberLightActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SelectAmberLightModule selectAmberLightModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public SelectAmberLightComponent build() {
            // The module check comes first, so with nothing set the error names
            // SelectAmberLightModule.
            if (selectAmberLightModule == null) {
                throw new IllegalStateException(
                        SelectAmberLightModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSelectAmberLightComponent(this);
        }

        public Builder selectAmberLightModule(SelectAmberLightModule selectAmberLightModule) {
            // Null throws NullPointerException here instead of surfacing in build(); a repeat call
            // replaces the stored module.
            this.selectAmberLightModule = Preconditions.checkNotNull(selectAmberLightModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
