/*
 * Assembles and injects what SeeResponseActivity depends on: a presenter and four dialogs.
 * builder() returns a Builder that must receive the SeeResponseModule and the ApplicationComponent
 * before build(). The private constructor runs initialize(), which turns each of the module's five
 * factories into a DoubleCheck-cached provider and hands all five to the activity's members
 * injector. inject() forwards the activity to that injector, so every activity injected by one
 * component instance sees the same presenter and the same dialog objects.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SeeResponseModule;
import com.selmevan.study.injector.modules.SeeResponseModule_ProvideEvaluationDownTimerDialogFactory;
import com.selmevan.study.injector.modules.SeeResponseModule_ProvideSeeResponsePresenterImplFactory;
import com.selmevan.study.injector.modules.SeeResponseModule_ProvideTaskOneFinishDialogFactory;
import com.selmevan.study.injector.modules.SeeResponseModule_ProvideTaskTwoPromptDialogFactory;
import com.selmevan.study.injector.modules.SeeResponseModule_ProvideTryEvaluationFinishDialogFactory;
import com.selmevan.study.presenter.impl.SeeResponsePresenterImpl;
import com.selmevan.study.ui.activity.SeeResponseActivity;
import com.selmevan.study.ui.activity.SeeResponseActivity_MembersInjector;
import com.selmevan.study.widget.dialog.EvaluationDownTimerDialog;
import com.selmevan.study.widget.dialog.TaskOneFinishDialog;
import com.selmevan.study.widget.dialog.TaskTwoPromptDialog;
import com.selmevan.study.widget.dialog.TryEvaluationFinishDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * SeeResponse组件类
 */
public final class DaggerSeeResponseComponent implements SeeResponseComponent {
    /**
     * Like the four dialog providers below, this one stores its first result, so the factory runs
     * at most once per component.
     */
    private Provider<SeeResponsePresenterImpl> provideSeeResponsePresenterImplProvider;

    /**
     * A dialog obtained from here is the same object on every get(); for example, two activities
     * injected by one component would share one TryEvaluationFinishDialog.
     */
    private Provider<TryEvaluationFinishDialog> provideTryEvaluationFinishDialogProvider;

    private Provider<EvaluationDownTimerDialog> provideEvaluationDownTimerDialogProvider;

    private Provider<TaskOneFinishDialog> provideTaskOneFinishDialogProvider;

    private Provider<TaskTwoPromptDialog> provideTaskTwoPromptDialogProvider;

    private MembersInjector<SeeResponseActivity> seeResponseActivityMembersInjector;

    private DaggerSeeResponseComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // All five factories are created from the same builder.seeResponseModule, so every object
        // comes from one module instance.
        this.provideSeeResponsePresenterImplProvider =
                DoubleCheck.provider(
                        SeeResponseModule_ProvideSeeResponsePresenterImplFactory.create(
                                builder.seeResponseModule));

        this.provideTryEvaluationFinishDialogProvider =
                DoubleCheck.provider(
                        SeeResponseModule_ProvideTryEvaluationFinishDialogFactory.create(
                                builder.seeResponseModule));

        this.provideEvaluationDownTimerDialogProvider =
                DoubleCheck.provider(
                        SeeResponseModule_ProvideEvaluationDownTimerDialogFactory.create(
                                builder.seeResponseModule));

        this.provideTaskOneFinishDialogProvider =
                DoubleCheck.provider(
                        SeeResponseModule_ProvideTaskOneFinishDialogFactory.create(builder.seeResponseModule));

        this.provideTaskTwoPromptDialogProvider =
                DoubleCheck.provider(
                        SeeResponseModule_ProvideTaskTwoPromptDialogFactory.create(builder.seeResponseModule));

        // Runs after all five providers are assigned, because create() receives the fields as they
        // are now; moving this statement up would pass null for any provider not yet set.
        this.seeResponseActivityMembersInjector =
                SeeResponseActivity_MembersInjector.create(
                        provideSeeResponsePresenterImplProvider,
                        provideTryEvaluationFinishDialogProvider,
                        provideEvaluationDownTimerDialogProvider,
                        provideTaskOneFinishDialogProvider,
                        provideTaskTwoPromptDialogProvider);
    }

    @Override
    public void inject(SeeResponseActivity activity) {
        // Delegates entirely to the injector built in initialize(); no state in this component
        // changes.
        seeResponseActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SeeResponseModule seeResponseModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public SeeResponseComponent build() {
            // Throws IllegalStateException naming the module when it is absent, before the
            // ApplicationComponent is checked.
            if (seeResponseModule == null) {
                throw new IllegalStateException(SeeResponseModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSeeResponseComponent(this);
        }

        public Builder seeResponseModule(SeeResponseModule seeResponseModule) {
            // Null fails here with NullPointerException; a repeated call replaces the module set
            // before.
            this.seeResponseModule = Preconditions.checkNotNull(seeResponseModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
