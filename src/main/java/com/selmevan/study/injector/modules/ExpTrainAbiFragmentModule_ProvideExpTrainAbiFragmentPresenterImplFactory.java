/*
 * Turns the fragment module's presenter provider into a Dagger Factory; create wraps the module,
 * and each get call invokes the provider and checks that it returned an object.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ExpTrainAbiFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpTrainAbiFragmentModule_ProvideExpTrainAbiFragmentPresenterImplFactory
        implements Factory<ExpTrainAbiFragmentPresenterImpl> {
    private final ExpTrainAbiFragmentModule module;

    public ExpTrainAbiFragmentModule_ProvideExpTrainAbiFragmentPresenterImplFactory(
            ExpTrainAbiFragmentModule module) {
        this.module = module;
    }

    @Override
    public ExpTrainAbiFragmentPresenterImpl get() {
        // The binding is unscoped, so every get yields a new presenter; a null result triggers
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideExpTrainAbiFragmentPresenterImpl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExpTrainAbiFragmentPresenterImpl> create(
            ExpTrainAbiFragmentModule module) {
        return new ExpTrainAbiFragmentModule_ProvideExpTrainAbiFragmentPresenterImplFactory(module);
    }
}
