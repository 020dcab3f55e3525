/*
 * Supplies a JingdongPresenterImpl to a Dagger graph, built with no arguments, under the
 * @PerActivity scope. The JingdongActivity given to the constructor is stored on the module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.JingdongPresenterImpl;
import com.selmevan.study.ui.activity.JingdongActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class JingdongModule {

    private JingdongActivity mView;

    public JingdongModule(JingdongActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public JingdongPresenterImpl provideJingdongPresenterImpl() {
        return new JingdongPresenterImpl();
    }
}
