/*
 * Wires CreditSignActivity to a presenter supplied by CreditSignModule. The Builder must receive
 * both the module and an ApplicationComponent before build() creates the component. initialize()
 * turns the module's presenter factory into a caching provider and gives it to the activity's
 * members injector. Each inject() call runs that injector, so activities injected through one
 * component instance receive the same presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.CreditSignModule;
import com.selmevan.study.injector.modules.CreditSignModule_ProvideCreditSignPresenterImplFactory;
import com.selmevan.study.presenter.impl.CreditSignPresenterImpl;
import com.selmevan.study.ui.activity.CreditSignActivity;
import com.selmevan.study.ui.activity.CreditSignActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreditSignComponent implements CreditSignComponent{

    /**
     * Holds a DoubleCheck-wrapped factory: created lazily on first get(), then returned unchanged
     * for the component's lifetime.
     */
    private Provider<CreditSignPresenterImpl> provideCreditSignPresenterImplProvider;
    private MembersInjector<CreditSignActivity> creditSignActivityMembersInjector;

    private DaggerCreditSignComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * The provider is assigned before the injector is created, since the injector captures it when
     * created.
     */
    private void initialize(final Builder builder){
        this.provideCreditSignPresenterImplProvider = DoubleCheck.provider(
                CreditSignModule_ProvideCreditSignPresenterImplFactory.create(builder.creditSignModule));
        this.creditSignActivityMembersInjector = CreditSignActivity_MembersInjector.create(provideCreditSignPresenterImplProvider);
    }

    @Override
    public void inject(CreditSignActivity activity) {
        creditSignActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder{
        private CreditSignModule creditSignModule;

        private ApplicationComponent applicationComponent;

        private Builder(){}

        /**
         * Throws IllegalStateException for whichever required part is still null, checking the
         * module first; otherwise passes this builder to the private constructor.
         */
        public CreditSignComponent build(){
            if (creditSignModule == null){
                throw new IllegalStateException(CreditSignModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null){
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCreditSignComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException on null, so a null argument never reaches
         * build(); returns this for chaining.
         */
        public Builder creditSignModule(CreditSignModule creditSignModule){
            this.creditSignModule = Preconditions.checkNotNull(creditSignModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent){
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
