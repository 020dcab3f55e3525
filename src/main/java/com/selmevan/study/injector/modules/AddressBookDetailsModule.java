/*
 * Supplies the address-book details presenter and its adapter to Dagger. Both carry @PerActivity
 * and are built independently with no arguments.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.AddressBookDetailsPresenterImpl;
import com.selmevan.study.ui.activity.AddressBookDetailsActivity;
import com.selmevan.study.ui.adapter.AddressBookDetailsAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class AddressBookDetailsModule {

    /**
     * Set from the activity handed to the constructor.
     */
    private AddressBookDetailsActivity mView;

    public AddressBookDetailsModule(AddressBookDetailsActivity view) {
        mView = view;
    }


    @PerActivity
    @Provides
    public AddressBookDetailsPresenterImpl provideAddressBookDetailsPresenterImpl() {
        return new AddressBookDetailsPresenterImpl();
    }


    @PerActivity
    @Provides
    public AddressBookDetailsAdapter provideAddressBookDetailsAdapter() {
        return new AddressBookDetailsAdapter();
    }
}
