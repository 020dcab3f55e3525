/*
 * Supplies the presenter and a CreditedAdapter for the already-credited fragment, both under the
 * per-fragment scope annotation. CreditedWaitModule supplies the same adapter type in the same
 * way, so each fragment receives its own adapter instance.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.CreditedAlreadyPresenterImpl;
import com.selmevan.study.ui.adapter.CreditedAdapter;
import com.selmevan.study.ui.fragment.CreditedAlreadyFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class CreditedAlreadyModule {

    private CreditedAlreadyFragment mView;

    public CreditedAlreadyModule(CreditedAlreadyFragment view) {
        this.mView = view;
    }

    @PerFragment
    @Provides
    public CreditedAlreadyPresenterImpl provideCreditedAlreadyPresenterImpl() {

        // Built without arguments, so the presenter is not given the fragment.
        return new CreditedAlreadyPresenterImpl();
    }

    @PerFragment
    @Provides
    public CreditedAdapter provideCreditedAdapter() {

        // The adapter is built with no arguments, unlike the credit record adapter, which takes
        // its activity.
        return new CreditedAdapter();
    }
}
