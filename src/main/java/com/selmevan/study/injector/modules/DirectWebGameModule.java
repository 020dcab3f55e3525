/*
 * Gives a Dagger graph a presenter for DirectWebGameFragment under the per-fragment scope
 * annotation.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.DirectWebGamePresenterImpl;
import com.selmevan.study.ui.fragment.DirectWebGameFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class DirectWebGameModule {

    private DirectWebGameFragment mView;

    public DirectWebGameModule(DirectWebGameFragment view) {
        this.mView = view;
    }

    @PerFragment
    @Provides
    public DirectWebGamePresenterImpl provideDirectWebGamePresenterImpl() {

        // No-argument construction, so the stored fragment plays no part in building the
        // presenter.
        return new DirectWebGamePresenterImpl();
    }
}
