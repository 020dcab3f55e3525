/*
 * Assembles the dependencies of CreditRecordActivity. A Builder collects a CreditRecordModule and
 * an ApplicationComponent, and build() refuses to continue unless both are set. The private
 * constructor runs initialize(), which wraps the module's presenter and adapter factories in
 * caching providers. It then passes both providers to the activity's members injector. inject()
 * applies that injector to each activity it receives, so every activity injected by one component
 * shares at most one presenter and one adapter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CreditRecordModule;
import com.selmevan.study.injector.modules.CreditRecordModule_ProvideCreditRecordAdapterFactory;
import com.selmevan.study.injector.modules.CreditRecordModule_ProvideCreditRecordPresenterImplFactory;
import com.selmevan.study.presenter.impl.CreditRecordPresenterImpl;
import com.selmevan.study.ui.activity.CreditRecordActivity;
import com.selmevan.study.ui.activity.CreditRecordActivity_MembersInjector;
import com.selmevan.study.ui.adapter.CreditRecordAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreditRecordComponent implements CreditRecordComponent{

    /**
     * DoubleCheck makes the first get() create the presenter through the module factory; every
     * later get() on this component returns that same instance.
     */
    private Provider<CreditRecordPresenterImpl> provideCreditRecordPresenterImplProvider;
    private Provider<CreditRecordAdapter> provideCreditRecordAdapterProvider;
    private MembersInjector<CreditRecordActivity> creditRecordActivityMembersInjector;

    private DaggerCreditRecordComponent(Builder builder){
        initialize(builder);
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * Both provider fields must be assigned before the members injector is created, because the
     * injector receives their current values; reversing the steps would hand it nulls.
     */
    private void initialize(final Builder builder){
        this.provideCreditRecordPresenterImplProvider = DoubleCheck.provider(
                CreditRecordModule_ProvideCreditRecordPresenterImplFactory.create(builder.creditRecordModule));
        this.provideCreditRecordAdapterProvider = DoubleCheck.provider(
                CreditRecordModule_ProvideCreditRecordAdapterFactory.create(builder.creditRecordModule));
        this.creditRecordActivityMembersInjector = CreditRecordActivity_MembersInjector.create(provideCreditRecordPresenterImplProvider,provideCreditRecordAdapterProvider);
    }

    @Override
    public void inject(CreditRecordActivity activity) {
        creditRecordActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private CreditRecordModule creditRecordModule;

        private ApplicationComponent applicationComponent;

        private Builder() {}

        /**
         * Checks run module first, then application component; calling build() after setting only
         * the module throws IllegalStateException naming ApplicationComponent.
         */
        public CreditRecordComponent build() {
            if (creditRecordModule == null) {
                throw new IllegalStateException(CreditRecordModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCreditRecordComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
         * here rather than at build(); a second call replaces the first module.
         */
        public Builder creditRecordModule(CreditRecordModule creditRecordModule) {
            this.creditRecordModule = Preconditions.checkNotNull(creditRecordModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
