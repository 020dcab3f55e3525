/*
 * Supplies the distribution activity's presenter to a Dagger graph under the per-activity scope
 * annotation.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.DistributionPresenterImpl;
import com.selmevan.study.ui.activity.DistributionActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class DistributionModule {

    private DistributionActivity mView;

    public DistributionModule(DistributionActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public DistributionPresenterImpl provideDistributionPresenterImpl() {

        // Built without arguments; the stored activity is not given to the presenter.
        return new DistributionPresenterImpl();
    }
}
