/*
 * Lets Dagger obtain the expandable adapter from the fragment module; get calls the module's
 * SysTrainExpandAdapter method each time, and create builds the factory around a given module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.quick.SysTrainExpandAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpTrainAbiFragmentModule_SysTrainExpandAdapterFactory
        implements Factory<SysTrainExpandAdapter> {
    private final ExpTrainAbiFragmentModule module;

    public ExpTrainAbiFragmentModule_SysTrainExpandAdapterFactory(
            ExpTrainAbiFragmentModule module) {
        this.module = module;
    }

    @Override
    public SysTrainExpandAdapter get() {
        // A null adapter throws NullPointerException with this message rather than being injected.
        return Preconditions.checkNotNull(
                module.SysTrainExpandAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SysTrainExpandAdapter> create(ExpTrainAbiFragmentModule module) {
        return new ExpTrainAbiFragmentModule_SysTrainExpandAdapterFactory(module);
    }
}
