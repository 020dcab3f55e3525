/*
 * Assembles the objects PlanetDetailActivity needs and injects them. Get a Builder from builder()
 * and set both the PlanetDetailModule and the ApplicationComponent before calling build(). The
 * constructor then passes the builder to initialize(), which wraps the module's presenter factory
 * in a DoubleCheck cache and hands that provider to the activity's members injector, which
 * inject() calls.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.PlanetDetailModule;
import com.selmevan.study.injector.modules.PlanetDetailModule_ProvidePlanetDetailPresenterImplFactory;
import com.selmevan.study.presenter.impl.PlanetDetailPresenterImpl;
import com.selmevan.study.ui.activity.PlanetDetailActivity;
import com.selmevan.study.ui.activity.PlanetDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * PlanetDetail组件类
 */
public final class DaggerPlanetDetailComponent implements PlanetDetailComponent {
    /**
     * DoubleCheck keeps the first presenter it creates, so each component instance yields one
     * presenter however many times it is asked.
     */
    private Provider<PlanetDetailPresenterImpl> providePlanetDetailPresenterImplProvider;

    private MembersInjector<PlanetDetailActivity> planetDetailActivityMembersInjector;

    private DaggerPlanetDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Assigned before the injector below is created, since create() receives this field's
        // current value; swapping the two statements would give the injector null.
        this.providePlanetDetailPresenterImplProvider =
                DoubleCheck.provider(
                        PlanetDetailModule_ProvidePlanetDetailPresenterImplFactory.create(
                                builder.planetDetailModule));

        this.planetDetailActivityMembersInjector =
                PlanetDetailActivity_MembersInjector.create(providePlanetDetailPresenterImplProvider);
    }

    @Override
    public void inject(PlanetDetailActivity activity) {
        planetDetailActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private PlanetDetailModule planetDetailModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public PlanetDetailComponent build() {
            // The checks run in order, so with neither value set the exception names the module.
            if (planetDetailModule == null) {
                throw new IllegalStateException(PlanetDetailModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPlanetDetailComponent(this);
        }

        public Builder planetDetailModule(PlanetDetailModule planetDetailModule) {
            // A null argument fails here rather than in build(); a second call replaces the
            // earlier module.
            this.planetDetailModule = Preconditions.checkNotNull(planetDetailModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
