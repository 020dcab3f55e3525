/*
 * Extends BaseView. The add-or-update callback carries an AddOrEditAddressResponse, while the
 * delete callback carries no data.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.AddOrEditAddressResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface AddOrEditAddressView extends BaseView {
    void upParentExpreAddressAddOrUpdate(AddOrEditAddressResponse response);
    void upParentExpreAddressDelete();
}
