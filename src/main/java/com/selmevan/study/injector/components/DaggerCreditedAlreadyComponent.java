/*
 * Supplies CreditedAlreadyFragment with a presenter and a CreditedAdapter, both taken from
 * CreditedAlreadyModule. The Builder holds the module and an ApplicationComponent, and build()
 * refuses to create the component until both are present. initialize() wraps each module factory
 * in a caching provider, then hands both providers to the fragment's members injector. inject()
 * runs that injector on every fragment given to it. Fragments injected through one component
 * instance therefore share a single presenter and a single adapter, created on first use.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CreditedAlreadyModule;
import com.selmevan.study.injector.modules.CreditedAlreadyModule_ProvideCreditedAdapterFactory;
import com.selmevan.study.injector.modules.CreditedAlreadyModule_ProvideCreditedAlreadyPresenterImplFactory;
import com.selmevan.study.presenter.impl.CreditedAlreadyPresenterImpl;
import com.selmevan.study.ui.adapter.CreditedAdapter;
import com.selmevan.study.ui.fragment.CreditedAlreadyFragment;
import com.selmevan.study.ui.fragment.CreditedAlreadyFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreditedAlreadyComponent implements CreditedAlreadyComponent {

    /**
     * Wrapped with DoubleCheck, so the module factory runs at most once for this component; later
     * requests get the cached presenter.
     */
    private Provider<CreditedAlreadyPresenterImpl> provideCreditedAlreadyPresenterImplProvider;
    /**
     * Cached the same way as the presenter; another component builds its own provider and
     * therefore its own adapter.
     */
    private Provider<CreditedAdapter> provideCreditedAdapterProvider;
    private MembersInjector<CreditedAlreadyFragment> creditedAlreadyFragmentMembersInjector;

    private DaggerCreditedAlreadyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both caching providers are created before the members injector, which is given their values
     * when constructed; creating it earlier would pass nulls.
     */
    private void initialize(final Builder builder) {
        this.provideCreditedAlreadyPresenterImplProvider = DoubleCheck.provider(
                CreditedAlreadyModule_ProvideCreditedAlreadyPresenterImplFactory.create(builder.creditedAlreadyModule));
        this.provideCreditedAdapterProvider = DoubleCheck.provider(
                CreditedAlreadyModule_ProvideCreditedAdapterFactory.create(builder.creditedAlreadyModule));
        this.creditedAlreadyFragmentMembersInjector = CreditedAlreadyFragment_MembersInjector.create(provideCreditedAlreadyPresenterImplProvider,provideCreditedAdapterProvider);
    }

    @Override
    public void inject(CreditedAlreadyFragment fragment) {
        creditedAlreadyFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private CreditedAlreadyModule creditedAlreadyModule;

        private ApplicationComponent applicationComponent;

        private Builder() {}

        /**
         * The module is checked before the application component, and a missing one raises
         * IllegalStateException starting with that type's canonical name.
         */
        public CreditedAlreadyComponent build() {
            if (creditedAlreadyModule == null) {
                throw new IllegalStateException(
                        com.selmevan.study.injector.modules.CreditedAlreadyModule.class.getCanonicalName()
                                + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerCreditedAlreadyComponent(this);
        }

        /**
         * A null module throws NullPointerException here, before build(); returns this so calls
         * chain, and a repeated call overwrites the stored module.
         */
        public Builder creditedAlreadyModule(CreditedAlreadyModule creditedAlreadyModule) {
            this.creditedAlreadyModule = Preconditions.checkNotNull(creditedAlreadyModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
