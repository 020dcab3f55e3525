/*
 * Supplies the presenter and a CreditedAdapter for the waiting-credit fragment under the
 * per-fragment scope annotation. It mirrors CreditedAlreadyModule, but the presenter type differs.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.CreditedWaitPresenterImpl;
import com.selmevan.study.ui.adapter.CreditedAdapter;
import com.selmevan.study.ui.fragment.CreditedWaitFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class CreditedWaitModule {

    private CreditedWaitFragment mView;

    public CreditedWaitModule(CreditedWaitFragment view) {
        this.mView = view;
    }

    @PerFragment
    @Provides
    public CreditedWaitPresenterImpl provideCreditedWaitPresenterImpl() {

        // Built without arguments, so the presenter does not receive the fragment.
        return new CreditedWaitPresenterImpl();
    }

    @PerFragment
    @Provides
    public CreditedAdapter provideCreditedAdapter() {

        // Same no-argument adapter as in CreditedAlreadyModule. Each module builds its own
        // instance.
        return new CreditedAdapter();
    }
}
