/*
 * Presenter for AddressBookPersonDetailDialogActivity that adds no requests or methods and only
 * inherits XPresent.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.presenter.AddressBookPersonDetailDialogPresenter;
import com.selmevan.study.ui.activity.AddressBookPersonDetailDialogActivity;

public class AddressBookPersonDetailDialogPresenterImpl extends XPresent<AddressBookPersonDetailDialogActivity> implements AddressBookPersonDetailDialogPresenter {
}
