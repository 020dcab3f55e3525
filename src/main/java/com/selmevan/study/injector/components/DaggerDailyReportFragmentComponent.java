/*
 * Builds the dependency graph for DailyReportFragment. The Builder must hold both a
 * DailyReportFragmentModule and an ApplicationComponent before build() succeeds. The private
 * constructor runs initialize(), which wraps the module's presenter factory in a caching provider
 * and passes it to the fragment's members injector. inject() applies that injector to every
 * fragment given to it. Fragments injected through one component instance all get the same
 * presenter object, created on first use.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.DailyReportFragmentModule;
import com.selmevan.study.injector.modules.DailyReportFragmentModule_ProvideDailyReportFragmentPresenterImplFactory;
import com.selmevan.study.presenter.impl.DailyReportFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.DailyReportFragment;
import com.selmevan.study.ui.fragment.DailyReportFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDailyReportFragmentComponent implements DailyReportFragmentComponent{

    /**
     * DoubleCheck caches the first presenter obtained from the module factory for the life of this
     * component.
     */
    private Provider<DailyReportFragmentPresenterImpl> provideDailyReportFragmentPresenterImplProvider;
    private MembersInjector<DailyReportFragment> dailyReportFragmentMembersInjector;

    private DaggerDailyReportFragmentComponent(Builder builder){
        initialize(builder);
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * The provider must exist before the members injector is created, because the injector
     * receives the provider value at that moment.
     */
    private void initialize(final Builder builder){
        this.provideDailyReportFragmentPresenterImplProvider = DoubleCheck.provider(
                DailyReportFragmentModule_ProvideDailyReportFragmentPresenterImplFactory.create(builder.dailyReportFragmentModule));
        this.dailyReportFragmentMembersInjector = DailyReportFragment_MembersInjector.create(provideDailyReportFragmentPresenterImplProvider);
    }

    @Override
    public void inject(DailyReportFragment fragment) {
        dailyReportFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder{
        private DailyReportFragmentModule dailyReportFragmentModule;

        private ApplicationComponent applicationComponent;

        private Builder(){}

        /**
         * Throws IllegalStateException naming the canonical name of the first missing part,
         * checking the module first; with both present it constructs the component.
         */
        public DailyReportFragmentComponent build(){
            if (dailyReportFragmentModule == null){
                throw new IllegalStateException(DailyReportFragmentModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null){
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDailyReportFragmentComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so an unusable module is
         * caught at this call; returns this for chaining, and a later call replaces the value.
         */
        public Builder dailyReportFragmentModule(DailyReportFragmentModule dailyReportFragmentModule){
            this.dailyReportFragmentModule = Preconditions.checkNotNull(dailyReportFragmentModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent){
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
