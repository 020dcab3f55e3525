/*
 * Adapts the find tab module's presenter provider to Dagger's Factory type: create stores the
 * module, and each get call asks it for a presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.FindTabPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindTabModule_ProvideFindTabPresenterImplFactory
        implements Factory<FindTabPresenterImpl> {
    private final FindTabModule module;

    public FindTabModule_ProvideFindTabPresenterImplFactory(FindTabModule module) {
        this.module = module;
    }

    @Override
    public FindTabPresenterImpl get() {
        // A null from the provider throws NullPointerException carrying this message instead of
        // being injected.
        return Preconditions.checkNotNull(
                module.provideFindTabPresenterImpl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FindTabPresenterImpl> create(FindTabModule module) {
        return new FindTabModule_ProvideFindTabPresenterImplFactory(module);
    }
}
