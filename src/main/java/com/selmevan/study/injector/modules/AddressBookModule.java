/*
 * Provides the address-book presenter to Dagger under the @PerActivity marker, keeping the
 * activity passed to the constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.AddressBookPresenterImpl;
import com.selmevan.study.ui.activity.AddressBookActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AddressBookModule {

    private AddressBookActivity mView;

    public AddressBookModule(AddressBookActivity view) {
        mView = view;
    }

    /**
     * Builds a fresh presenter with no arguments per call; reuse comes from the scope marker.
     */
    @PerActivity
    @Provides
    public AddressBookPresenterImpl provideAddressBookPresenterImpl() {
        return new AddressBookPresenterImpl();
    }
}
