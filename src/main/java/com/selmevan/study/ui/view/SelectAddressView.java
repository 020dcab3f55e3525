/*
 * Declares one method receiving the parent's express address list, and extends BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.AddressListResponse;
import com.selmevan.study.ui.view.base.BaseView;

import java.util.List;

public interface SelectAddressView extends BaseView {
    void upParentExpreAddressList(List<AddressListResponse> addressListResponses);
}
