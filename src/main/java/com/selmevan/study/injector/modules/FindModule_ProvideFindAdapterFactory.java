/*
 * Lets Dagger obtain a find adapter from a find module; each get calls the provider, which builds
 * a new adapter from the fragment's context.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.FindAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindModule_ProvideFindAdapterFactory implements Factory<FindAdapter> {
    private final FindModule module;

    public FindModule_ProvideFindAdapterFactory(FindModule module) {
        this.module = module;
    }

    @Override
    public FindAdapter get() {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideFindAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FindAdapter> create(FindModule module) {
        return new FindModule_ProvideFindAdapterFactory(module);
    }
}
