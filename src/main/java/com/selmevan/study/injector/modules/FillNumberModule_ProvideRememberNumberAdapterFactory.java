/*
 * Adapts the fill-number module's remember-number adapter provider to Dagger's Factory type;
 * create wraps a module, and get calls its provider on each request.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.RememberNumberAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FillNumberModule_ProvideRememberNumberAdapterFactory
        implements Factory<RememberNumberAdapter> {
    private final FillNumberModule module;

    public FillNumberModule_ProvideRememberNumberAdapterFactory(FillNumberModule module) {
        this.module = module;
    }

    @Override
    public RememberNumberAdapter get() {
        // Rejects a null adapter with NullPointerException and the message below.
        return Preconditions.checkNotNull(
                module.provideRememberNumberAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RememberNumberAdapter> create(FillNumberModule module) {
        return new FillNumberModule_ProvideRememberNumberAdapterFactory(module);
    }
}
