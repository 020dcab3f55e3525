/*
 * Exposes the fill-number module's adapter provider as a Dagger Factory; each get call runs the
 * provider, and create wraps a module instance.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.FillNumberAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FillNumberModule_ProvideFillNumberAdapterFactory
        implements Factory<FillNumberAdapter> {
    /**
     * The module whose provider every get call invokes; it is fixed at construction.
     */
    private final FillNumberModule module;

    public FillNumberModule_ProvideFillNumberAdapterFactory(FillNumberModule module) {
        this.module = module;
    }

    @Override
    public FillNumberAdapter get() {
        // A null adapter stops injection with NullPointerException and this message.
        return Preconditions.checkNotNull(
                module.provideFillNumberAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FillNumberAdapter> create(FillNumberModule module) {
        return new FillNumberModule_ProvideFillNumberAdapterFactory(module);
    }
}
