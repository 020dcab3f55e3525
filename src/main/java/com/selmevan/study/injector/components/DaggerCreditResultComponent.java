/*
 * Builds the dependency graph for CreditResultActivity. Builder collects a CreditResultModule and
 * an ApplicationComponent, and build() requires both before calling the private constructor. The
 * constructor's initialize() caches the module's presenter factory and hands that provider to the
 * activity's members injector. inject() then applies the injector to each activity passed in, so
 * all of them share at most one presenter per component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CreditResultModule;
import com.selmevan.study.injector.modules.CreditResultModule_ProvideCreditResultPresenterImplFactory;
import com.selmevan.study.presenter.impl.CreditResultPresenterImpl;
import com.selmevan.study.ui.activity.CreditResultActivity;
import com.selmevan.study.ui.activity.CreditResultActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreditResultComponent implements CreditResultComponent{

    /**
     * DoubleCheck caches the first presenter produced by the module factory, so repeated inject()
     * calls on this component reuse it.
     */
    private Provider<CreditResultPresenterImpl> provideCreditResultPresenterImplProvider;
    private MembersInjector<CreditResultActivity> creditResultActivityMembersInjector;

    private DaggerCreditResultComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * The provider field is set first because the members injector takes its value at creation;
     * building the injector first would give it null.
     */
    private void initialize(final Builder builder){
        this.provideCreditResultPresenterImplProvider = DoubleCheck.provider(
                CreditResultModule_ProvideCreditResultPresenterImplFactory.create(builder.creditResultModule));
        this.creditResultActivityMembersInjector = CreditResultActivity_MembersInjector.create(provideCreditResultPresenterImplProvider);
    }

    @Override
    public void inject(CreditResultActivity activity) {
        creditResultActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder{
        private CreditResultModule creditResultModule;

        private ApplicationComponent applicationComponent;

        private Builder(){}

        /**
         * A missing part raises IllegalStateException whose message starts with that type's
         * canonical name; the module is checked before the application component.
         */
        public CreditResultComponent build(){
            if (creditResultModule == null){
                throw new IllegalStateException(CreditResultModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null){
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCreditResultComponent(this);
        }

        /**
         * Rejects null immediately through NullPointerException and returns this builder so calls
         * can be chained; the last value set wins.
         */
        public Builder creditResultModule(CreditResultModule creditResultModule){
            this.creditResultModule = Preconditions.checkNotNull(creditResultModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent){
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

}
