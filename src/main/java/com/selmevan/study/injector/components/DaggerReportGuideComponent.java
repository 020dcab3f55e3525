/*
 * Assembles and injects the presenter that ReportGuideFragment depends on. The static builder()
 * gives a Builder whose ReportGuideModule and ApplicationComponent must both be set before
 * build(). The private constructor runs initialize(), which wraps the module's presenter factory
 * in a DoubleCheck cache and passes it to the fragment's members injector used by inject().
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ReportGuideModule;
import com.selmevan.study.injector.modules.ReportGuideModule_ProvideSysReportGuidePresenterImplFactory;
import com.selmevan.study.presenter.impl.ReportGuidePresenterImpl;
import com.selmevan.study.ui.fragment.component.ReportGuideFragment;
import com.selmevan.study.ui.fragment.component.ReportGuideFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ReportGuide组件类
 */
public final class DaggerReportGuideComponent implements ReportGuideComponent {
    /**
     * Caches the presenter after the first request, so one component supplies the same instance to
     * every fragment it injects.
     */
    private Provider<ReportGuidePresenterImpl> provideSysReportGuidePresenterImplProvider;

    private MembersInjector<ReportGuideFragment> reportGuideFragmentMembersInjector;

    private DaggerReportGuideComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // This assignment must come first: the injector created next captures this provider, and
        // if it ran earlier the injector would hold null.
        this.provideSysReportGuidePresenterImplProvider =
                DoubleCheck.provider(
                        ReportGuideModule_ProvideSysReportGuidePresenterImplFactory.create(
                                builder.reportGuideModule));

        this.reportGuideFragmentMembersInjector =
                ReportGuideFragment_MembersInjector.create(provideSysReportGuidePresenterImplProvider);
    }

    @Override
    public void inject(ReportGuideFragment fragment) {
        reportGuideFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private ReportGuideModule reportGuideModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException naming the first missing piece; for example, a builder
         * given only the ApplicationComponent reports the ReportGuideModule.
         */
        public ReportGuideComponent build() {
            if (reportGuideModule == null) {
                throw new IllegalStateException(ReportGuideModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerReportGuideComponent(this);
        }

        public Builder reportGuideModule(ReportGuideModule reportGuideModule) {
            // Null is rejected here with NullPointerException; repeated calls overwrite the stored
            // module.
            this.reportGuideModule = Preconditions.checkNotNull(reportGuideModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
