/*
 * Creates the dependency graph for DailyReportActivity. A Builder takes a DailyReportModule and an
 * ApplicationComponent, and build() throws unless both are set. The private constructor's
 * initialize() caches the module's presenter factory and gives that provider to the activity's
 * members injector. inject() runs the injector on each activity passed in, so one component hands
 * every activity the same presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.DailyReportModule;
import com.selmevan.study.injector.modules.DailyReportModule_ProvideDailyReportPresenterImplFactory;
import com.selmevan.study.presenter.impl.DailyReportPresenterImpl;
import com.selmevan.study.ui.activity.DailyReportActivity;
import com.selmevan.study.ui.activity.DailyReportActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDailyReportComponent implements DailyReportComponent{

    /**
     * DoubleCheck wrapping means at most one presenter is created per component, on the first
     * request.
     */
    private Provider<DailyReportPresenterImpl> provideDailyReportPresenterImplProvider;
    private MembersInjector<DailyReportActivity> dailyReportActivityMembersInjector;

    private DaggerDailyReportComponent(Builder builder){
        initialize(builder);
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * The provider is assigned before the members injector, which stores the provider it is given
     * at creation; the opposite order would give it null.
     */
    private void initialize(final Builder builder){
        this.provideDailyReportPresenterImplProvider = DoubleCheck.provider(
                DailyReportModule_ProvideDailyReportPresenterImplFactory.create(builder.dailyReportModule));
        this.dailyReportActivityMembersInjector = DailyReportActivity_MembersInjector.create(provideDailyReportPresenterImplProvider);
    }

    @Override
    public void inject(DailyReportActivity activity) {
        dailyReportActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder{
        private DailyReportModule dailyReportModule;

        private ApplicationComponent applicationComponent;

        private Builder(){}

        /**
         * Validation order is module, then application component; each failure is an
         * IllegalStateException naming the missing type's canonical name.
         */
        public DailyReportComponent build(){
            if (dailyReportModule == null){
                throw new IllegalStateException(DailyReportModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null){
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDailyReportComponent(this);
        }

        /**
         * A null argument throws NullPointerException here instead of surfacing later at build();
         * the setter returns this.
         */
        public Builder dailyReportModule(DailyReportModule dailyReportModule){
            this.dailyReportModule = Preconditions.checkNotNull(dailyReportModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent){
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
