/*
 * Assembles and injects the presenter and SelectAddressAdapter that SelectAddressActivity depends
 * on. Get a Builder from builder() and set both the SelectAddressModule and the
 * ApplicationComponent before build(). The constructor then runs initialize(), which wraps the
 * module's two factories in DoubleCheck caches and passes both providers to the activity's members
 * injector, which inject() uses.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SelectAddressModule;
import com.selmevan.study.injector.modules.SelectAddressModule_ProvideSelectAddressAdapterFactory;
import com.selmevan.study.injector.modules.SelectAddressModule_ProvideSelectAddressPresenterImplFactory;
import com.selmevan.study.presenter.impl.SelectAddressPresenterImpl;
import com.selmevan.study.ui.activity.SelectAddressActivity;
import com.selmevan.study.ui.activity.SelectAddressActivity_MembersInjector;
import com.selmevan.study.ui.adapter.SelectAddressAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * SelectAddress组件类
 */
public final class DaggerSelectAddressComponent implements SelectAddressComponent {
    /**
     * Cached by DoubleCheck: the module's factory is called on the first get() only, and later
     * calls return that same presenter.
     */
    private Provider<SelectAddressPresenterImpl> provideSelectAddressPresenterImplProvider;

    /**
     * Same caching as the presenter, so every activity injected by one component shares a single
     * adapter object.
     */
    private Provider<SelectAddressAdapter> provideSelectAddressAdapterProvider;

    private MembersInjector<SelectAddressActivity> selectAddressActivityMembersInjector;

    private DaggerSelectAddressComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Both factories receive builder.selectAddressModule, which build() has already checked is
        // non-null.
        this.provideSelectAddressPresenterImplProvider =
                DoubleCheck.provider(
                        SelectAddressModule_ProvideSelectAddressPresenterImplFactory.create(
                                builder.selectAddressModule));

        this.provideSelectAddressAdapterProvider =
                DoubleCheck.provider(
                        SelectAddressModule_ProvideSelectAddressAdapterFactory.create(
                                builder.selectAddressModule));

        // Has to follow both provider assignments, since create() captures their current values;
        // placed earlier, it would receive null.
        this.selectAddressActivityMembersInjector =
                SelectAddressActivity_MembersInjector.create(
                        provideSelectAddressPresenterImplProvider, provideSelectAddressAdapterProvider);
    }

    @Override
    public void inject(SelectAddressActivity activity) {
        selectAddressActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SelectAddressModule selectAddressModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Both required values are checked in order before the component exists; missing only the
         * ApplicationComponent, for example, passes the first check and throws on the second.
         */
        public SelectAddressComponent build() {
            if (selectAddressModule == null) {
                throw new IllegalStateException(SelectAddressModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSelectAddressComponent(this);
        }

        public Builder selectAddressModule(SelectAddressModule selectAddressModule) {
            // Rejects null at once; calling it again overwrites the previous module.
            this.selectAddressModule = Preconditions.checkNotNull(selectAddressModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
