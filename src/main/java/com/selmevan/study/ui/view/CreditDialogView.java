/*
 * Declares three callbacks: getAccountValue gets a raw String, getCreditGoodsDetail a response
 * object, and upParentExpreAddressList a List that may be empty.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.AddressListResponse;
import com.selmevan.study.bean.response.CreditGoodsDetailResponse;

import java.util.List;

public interface CreditDialogView {
    /**
     * getAccountValue has the same String signature in CreditView.
     */
    void getAccountValue(String response);
    void getCreditGoodsDetail(CreditGoodsDetailResponse response);
    void upParentExpreAddressList(List<AddressListResponse> responseList);
}
