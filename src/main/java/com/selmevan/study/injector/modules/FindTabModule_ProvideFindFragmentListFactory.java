/*
 * Wraps a find tab module so Dagger can request its fragment list; get invokes the provider on
 * every call, yielding a new empty list each time.
 */
package com.selmevan.study.injector.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FindTabModule_ProvideFindFragmentListFactory implements Factory<List<Fragment>> {
    private final FindTabModule module;

    public FindTabModule_ProvideFindFragmentListFactory(FindTabModule module) {
        this.module = module;
    }

    @Override
    public List<Fragment> get() {
        // The null check throws NullPointerException with this message if the provider returns
        // null.
        return Preconditions.checkNotNull(
                module.provideFindFragmentList(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<List<Fragment>> create(FindTabModule module) {
        return new FindTabModule_ProvideFindFragmentListFactory(module);
    }
}
