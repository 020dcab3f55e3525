/*
 * Connects DirectWebGameFragment to a presenter supplied by DirectWebGameModule. The Builder
 * collects the module and an ApplicationComponent; build() rejects a builder missing either one.
 * initialize() converts the module's presenter factory into a caching provider and hands it to the
 * fragment's members injector. inject() runs that injector on each fragment, so every fragment
 * injected through one component receives the same presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.DirectWebGameModule;
import com.selmevan.study.injector.modules.DirectWebGameModule_ProvideDirectWebGamePresenterImplFactory;
import com.selmevan.study.presenter.impl.DirectWebGamePresenterImpl;
import com.selmevan.study.ui.fragment.DirectWebGameFragment;
import com.selmevan.study.ui.fragment.DirectWebGameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDirectWebGameComponent implements DirectWebGameComponent{

    /**
     * Wrapped in DoubleCheck: the module factory runs at most once, and later requests return the
     * cached presenter.
     */
    private Provider<DirectWebGamePresenterImpl> provideDirectWebGamePresenterImplProvider;
    private MembersInjector<DirectWebGameFragment> directWebGameFragmentMembersInjector;

    private DaggerDirectWebGameComponent(Builder builder){
        initialize(builder);
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * The provider field is filled before the injector is built, since the injector receives the
     * provider when it is created.
     */
    private void initialize(final Builder builder){
        this.provideDirectWebGamePresenterImplProvider = DoubleCheck.provider(
                DirectWebGameModule_ProvideDirectWebGamePresenterImplFactory.create(builder.directWebGameModule));
        this.directWebGameFragmentMembersInjector = DirectWebGameFragment_MembersInjector.create(provideDirectWebGamePresenterImplProvider);
    }

    @Override
    public void inject(DirectWebGameFragment fragment) {
        directWebGameFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder{
        private DirectWebGameModule directWebGameModule;

        private ApplicationComponent applicationComponent;

        private Builder(){}

        /**
         * The module is validated before the application component; either gap ends in
         * IllegalStateException carrying that type's canonical name.
         */
        public DirectWebGameComponent build(){
            if (directWebGameModule == null){
                throw new IllegalStateException(DirectWebGameModule.class.getCanonicalName() + " must be set");
            }
            if(applicationComponent == null){
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDirectWebGameComponent(this);
        }

        /**
         * A null module is rejected with NullPointerException immediately; returns this so calls
         * can chain.
         */
        public Builder directWebGameModule(DirectWebGameModule directWebGameModule){
            this.directWebGameModule = Preconditions.checkNotNull(directWebGameModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent){
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
