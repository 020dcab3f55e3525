/*
 * Supplies SensoryUploadActivity with a SensoryUploadPresenterImpl and a
 * SensoryRecordReportSubAdapter, both produced from a SensoryUploadModule. The Builder takes that
 * module and an ApplicationComponent, rejects null in each setter and rejects a missing one in
 * build(). initialize creates the presenter provider behind a DoubleCheck cache, creates the
 * adapter provider without one, and passes both to the MembersInjector that inject(activity)
 * calls.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SensoryUploadModule;
import com.selmevan.study.injector.modules.SensoryUploadModule_ProvideSensoryRecordReportSubAdapterFactory;
import com.selmevan.study.injector.modules.SensoryUploadModule_ProvideSensoryUploadPresenterImplFactory;
import com.selmevan.study.presenter.impl.SensoryUploadPresenterImpl;
import com.selmevan.study.ui.activity.SensoryUploadActivity;
import com.selmevan.study.ui.activity.SensoryUploadActivity_MembersInjector;
import com.selmevan.study.ui.adapter.quick.SensoryRecordReportSubAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSensoryUploadComponent implements SensoryUploadComponent {
    /**
     * DoubleCheck holds the first presenter the factory returns, so this component never builds a
     * second one.
     */
    private Provider<SensoryUploadPresenterImpl> provideSensoryUploadPresenterImplProvider;

    private Provider<SensoryRecordReportSubAdapter> provideSensoryRecordReportSubAdapterProvider;

    private MembersInjector<SensoryUploadActivity> sensoryUploadActivityMembersInjector;

    private DaggerSensoryUploadComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.provideSensoryUploadPresenterImplProvider =
                DoubleCheck.provider(
                        SensoryUploadModule_ProvideSensoryUploadPresenterImplFactory.create(
                                builder.sensoryUploadModule));

        // Without a cache, each injection asks the factory for the adapter anew.
        this.provideSensoryRecordReportSubAdapterProvider =
                SensoryUploadModule_ProvideSensoryRecordReportSubAdapterFactory.create(
                        builder.sensoryUploadModule);

        // Placed after both provider assignments so it receives real providers rather than the
        // fields' initial null.
        this.sensoryUploadActivityMembersInjector =
                SensoryUploadActivity_MembersInjector.create(
                        provideSensoryUploadPresenterImplProvider,
                        provideSensoryRecordReportSubAdapterProvider);
    }

    @Override
    public void inject(SensoryUploadActivity activity) {
        // Repeated calls give the activity the same presenter and the factory's current adapter.
        sensoryUploadActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SensoryUploadModule sensoryUploadModule;

        private ApplicationComponent applicationComponent;

        private Builder() {}

        public SensoryUploadComponent build() {
            // If neither part is set, the module message is the one thrown, since its check runs
            // first.
            if (sensoryUploadModule == null) {
                throw new IllegalStateException(
                        SensoryUploadModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSensoryUploadComponent(this);
        }

        public Builder sensoryUploadModule(SensoryUploadModule sensoryUploadModule) {
            // checkNotNull throws NullPointerException for null and otherwise returns the same
            // module, which is stored for initialize to read.
            this.sensoryUploadModule = Preconditions.checkNotNull(sensoryUploadModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
