/*
 * Declares two methods: one receives the return address lookup, the other the result of creating
 * the user bill drop.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.InitiateDropResponse;
import com.selmevan.study.bean.response.ReturnAddressResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface InitiateDropView extends BaseView {
    void selectUpAbiReturnAddress(ReturnAddressResponse data);
    void createUpAbiUserBillDrop(InitiateDropResponse data);
}
