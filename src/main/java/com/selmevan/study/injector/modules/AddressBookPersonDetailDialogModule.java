/*
 * Dagger module for the person-detail dialog, holding the dialog activity it was built with and
 * supplying its presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.AddressBookPersonDetailDialogPresenterImpl;
import com.selmevan.study.ui.activity.AddressBookPersonDetailDialogActivity;

import dagger.Provides;

@dagger.Module
public class AddressBookPersonDetailDialogModule {
  private AddressBookPersonDetailDialogActivity mView;

  public AddressBookPersonDetailDialogModule(AddressBookPersonDetailDialogActivity view) {
    mView = view;
  }

  /**
   * Builds a presenter with no arguments and keeps none itself; any reuse depends on the
   * PerActivity annotation and the component.
   */
  @PerActivity
  @Provides
  public AddressBookPersonDetailDialogPresenterImpl provideAddressBookPersonDetailDialogPresenterImpl() {
    return new AddressBookPersonDetailDialogPresenterImpl();
  }
}
