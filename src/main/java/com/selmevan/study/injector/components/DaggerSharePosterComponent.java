/*
 * Injects SharePosterActivity with a single dependency, a SharePosterPresenterImpl made from a
 * SharePosterModule. The Builder requires that module and an ApplicationComponent before build()
 * constructs the component. initialize wraps the module's factory in DoubleCheck and gives that
 * provider to the MembersInjector, so every inject on one component instance receives the same
 * presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SharePosterModule;
import com.selmevan.study.injector.modules.SharePosterModule_ProvideSharePosterPresenterImplFactory;
import com.selmevan.study.presenter.impl.SharePosterPresenterImpl;
import com.selmevan.study.ui.activity.SharePosterActivity;
import com.selmevan.study.ui.activity.SharePosterActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSharePosterComponent implements SharePosterComponent {
    private Provider<SharePosterPresenterImpl> provideSharePosterPresenterImplProvider;

    private MembersInjector<SharePosterActivity> sharePosterActivityMembersInjector;

    private DaggerSharePosterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Memoized by DoubleCheck: the factory runs at most once per component, on the first
        // get().
        this.provideSharePosterPresenterImplProvider =
                DoubleCheck.provider(
                        SharePosterModule_ProvideSharePosterPresenterImplFactory.create(
                                builder.sharePosterModule));

        // Created after the provider field is set; reversing the two statements would hand the
        // injector null.
        this.sharePosterActivityMembersInjector =
                SharePosterActivity_MembersInjector.create(
                        provideSharePosterPresenterImplProvider);
    }

    @Override
    public void inject(SharePosterActivity activity) {
        // Delegates to the injector, which takes the presenter from the cached provider above.
        sharePosterActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SharePosterModule sharePosterModule;

        private ApplicationComponent applicationComponent;

        private Builder() {}

        public SharePosterComponent build() {
            // Throws IllegalStateException naming whichever required part is missing, checking the
            // module first.
            if (sharePosterModule == null) {
                throw new IllegalStateException(
                        SharePosterModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSharePosterComponent(this);
        }

        public Builder sharePosterModule(SharePosterModule sharePosterModule) {
            // Nulls are rejected here with NullPointerException, so build() can only find this
            // field null if the setter was never called.
            this.sharePosterModule = Preconditions.checkNotNull(sharePosterModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
