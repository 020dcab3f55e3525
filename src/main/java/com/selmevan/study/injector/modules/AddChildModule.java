/*
 * Provides the add-child presenter to Dagger under @PerActivity, and holds the activity given at
 * construction.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.AddChildPresenterImpl;
import com.selmevan.study.ui.activity.AddChildActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AddChildModule {

    private AddChildActivity mView;

    public AddChildModule(AddChildActivity view) {
        mView = view;
    }

    /**
     * Builds the presenter with no arguments each time; reuse comes only from the scope marker.
     */
    @PerActivity
    @Provides
    public AddChildPresenterImpl provideAddChildPresenterImpl() {
        return new AddChildPresenterImpl();
    }
}
