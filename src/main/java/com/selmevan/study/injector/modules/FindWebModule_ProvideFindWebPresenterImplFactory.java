/*
 * Lets Dagger request the find web presenter from a module; create wraps the module, and get calls
 * its provider each time.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.FindWebPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindWebModule_ProvideFindWebPresenterImplFactory
        implements Factory<FindWebPresenterImpl> {
    private final FindWebModule module;

    public FindWebModule_ProvideFindWebPresenterImplFactory(FindWebModule module) {
        this.module = module;
    }

    @Override
    public FindWebPresenterImpl get() {
        // A null presenter throws NullPointerException with this message rather than being
        // injected.
        return Preconditions.checkNotNull(
                module.provideFindWebPresenterImpl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FindWebPresenterImpl> create(FindWebModule module) {
        return new FindWebModule_ProvideFindWebPresenterImplFactory(module);
    }
}
