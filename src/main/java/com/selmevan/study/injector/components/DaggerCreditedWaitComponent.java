/*
 * Supplies CreditedWaitFragment with a presenter and a CreditedAdapter from CreditedWaitModule.
 * The Builder must be given the module and an ApplicationComponent; build() checks both and calls
 * the private constructor. initialize() wraps each module factory in a caching provider and passes
 * both to the fragment's members injector. inject() applies that injector to each fragment it
 * receives, so fragments injected by one component share one presenter and one adapter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CreditedWaitModule;
import com.selmevan.study.injector.modules.CreditedWaitModule_ProvideCreditedAdapterFactory;
import com.selmevan.study.injector.modules.CreditedWaitModule_ProvideCreditedWaitPresenterImplFactory;
import com.selmevan.study.presenter.impl.CreditedWaitPresenterImpl;
import com.selmevan.study.ui.adapter.CreditedAdapter;
import com.selmevan.study.ui.fragment.CreditedWaitFragment;
import com.selmevan.study.ui.fragment.CreditedWaitFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreditedWaitComponent implements CreditedWaitComponent{

    /**
     * DoubleCheck creates the presenter on the first get() and returns that same object
     * afterwards.
     */
    private Provider<CreditedWaitPresenterImpl> provideCreditedWaitPresenterImplProvider;
    /**
     * Cached per component instance; this adapter is separate from any CreditedAdapter held by
     * another component.
     */
    private Provider<CreditedAdapter> provideCreditedAdapterProvider;
    private MembersInjector<CreditedWaitFragment> creditedWaitFragmentMembersInjector;

    private DaggerCreditedWaitComponent(Builder builder){
        initialize(builder);
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * Providers come first because the members injector is handed their current values; reversing
     * the order would wire it with nulls.
     */
    private void initialize(final Builder builder){
        this.provideCreditedWaitPresenterImplProvider = DoubleCheck.provider(
                CreditedWaitModule_ProvideCreditedWaitPresenterImplFactory.create(builder.creditedWaitModule));
        this.provideCreditedAdapterProvider = DoubleCheck.provider(
                CreditedWaitModule_ProvideCreditedAdapterFactory.create(builder.creditedWaitModule));
        this.creditedWaitFragmentMembersInjector = CreditedWaitFragment_MembersInjector.create(provideCreditedWaitPresenterImplProvider,provideCreditedAdapterProvider);
    }

    @Override
    public void inject(CreditedWaitFragment fragment) {
        creditedWaitFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder{
        private CreditedWaitModule creditedWaitModule;

        private ApplicationComponent applicationComponent;

        private Builder(){}

        /**
         * Throws IllegalStateException for the first required part still null, the module before
         * the application component; otherwise returns a new component.
         */
        public CreditedWaitComponent build(){
            if (creditedWaitModule == null){
                throw new IllegalStateException(CreditedWaitModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null){
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCreditedWaitComponent(this);
        }

        /**
         * checkNotNull rejects null with NullPointerException at once; returns this for chaining.
         */
        public Builder creditedWaitModule(CreditedWaitModule creditedWaitModule){
            this.creditedWaitModule = Preconditions.checkNotNull(creditedWaitModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent){
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
