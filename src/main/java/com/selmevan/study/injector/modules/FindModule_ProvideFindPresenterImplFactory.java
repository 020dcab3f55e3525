/*
 * Exposes the find module's presenter provider through Dagger's Factory interface; create wraps
 * the module, and get delegates to it and checks the result.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.FindPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindModule_ProvideFindPresenterImplFactory
        implements Factory<FindPresenterImpl> {
    private final FindModule module;

    public FindModule_ProvideFindPresenterImplFactory(FindModule module) {
        this.module = module;
    }

    @Override
    public FindPresenterImpl get() {
        // A null presenter fails at once with NullPointerException and this message.
        return Preconditions.checkNotNull(
                module.provideFindPresenterImpl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FindPresenterImpl> create(FindModule module) {
        return new FindModule_ProvideFindPresenterImplFactory(module);
    }
}
