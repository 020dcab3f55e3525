/*
 * Extends BaseView with a callback taking a SubUserPageResponse and a no-argument stopRefreshUI
 * callback.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.SubUserPageResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface AddressBookDetailsView extends BaseView {
    void searchSubUserPage(SubUserPageResponse response);
    void stopRefreshUI();
}
