/*
 * Supplies the add-or-edit-address presenter to Dagger under the @PerActivity marker, storing the
 * activity passed in.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.AddOrEditAddressPresenterImpl;
import com.selmevan.study.ui.activity.AddOrEditAddressActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AddOrEditAddressModule {

    private AddOrEditAddressActivity mView;

    public AddOrEditAddressModule(AddOrEditAddressActivity view) {
        mView = view;
    }

    /**
     * A new presenter is built per call; any per-component sharing is decided by the scope marker,
     * not here.
     */
    @PerActivity
    @Provides
    public AddOrEditAddressPresenterImpl provideAddOrEditAddressPresenterImpl() {
        return new AddOrEditAddressPresenterImpl();
    }
}
