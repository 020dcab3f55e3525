/*
 * Assembles and injects the presenter that PreloadFragment depends on. After builder() returns a
 * Builder, set both the PreloadModule and the ApplicationComponent before build(). initialize()
 * then caches the module's presenter factory behind DoubleCheck and gives that provider to the
 * fragment's members injector, which inject() delegates to.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.PreloadModule;
import com.selmevan.study.injector.modules.PreloadModule_ResourcesPresenterImplFactory;
import com.selmevan.study.presenter.impl.PreloadPresenterImpl;
import com.selmevan.study.ui.fragment.component.PreloadFragment;
import com.selmevan.study.ui.fragment.component.PreloadFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Preload组件类
 */
public final class DaggerPreloadComponent implements PreloadComponent {
    /**
     * Holds at most one presenter per component: after the first get(), DoubleCheck returns the
     * stored instance.
     */
    private Provider<PreloadPresenterImpl> ResourcesPresenterImplProvider;

    private MembersInjector<PreloadFragment> preloadFragmentMembersInjector;

    private DaggerPreloadComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Must run before the injector is built, because PreloadFragment_MembersInjector.create()
        // takes this field as it stands at that moment.
        this.ResourcesPresenterImplProvider =
                DoubleCheck.provider(
                        PreloadModule_ResourcesPresenterImplFactory.create(
                                builder.preloadModule));

        this.preloadFragmentMembersInjector =
                PreloadFragment_MembersInjector.create(ResourcesPresenterImplProvider);
    }

    @Override
    public void inject(PreloadFragment fragment) {
        // Two fragments injected through the same component share one presenter, because both
        // calls reach the cached provider.
        preloadFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private PreloadModule preloadModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public PreloadComponent build() {
            if (preloadModule == null) {
                throw new IllegalStateException(PreloadModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPreloadComponent(this);
        }

        public Builder preloadModule(PreloadModule preloadModule) {
            // Rejects null immediately; calling it twice keeps only the last module.
            this.preloadModule = Preconditions.checkNotNull(preloadModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
