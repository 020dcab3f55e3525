/*
 * Extends BaseView, adding one void callback that accepts an AllSubUserResponse.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.AllSubUserResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface AddressBookView extends BaseView {
    void searchAllSubUser(AllSubUserResponse response);
}
