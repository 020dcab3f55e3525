/*
 * Bridges the fill-number module's presenter provider to Dagger's Factory interface: create stores
 * a module, and get asks it for the presenter on every call.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.FillNumberPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FillNumberModule_ProvideFillNumberPresenterImplFactory
        implements Factory<FillNumberPresenterImpl> {
    private final FillNumberModule module;

    public FillNumberModule_ProvideFillNumberPresenterImplFactory(FillNumberModule module) {
        this.module = module;
    }

    @Override
    public FillNumberPresenterImpl get() {
        // Guards the injected value: a null presenter throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideFillNumberPresenterImpl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FillNumberPresenterImpl> create(FillNumberModule module) {
        return new FillNumberModule_ProvideFillNumberPresenterImplFactory(module);
    }
}
