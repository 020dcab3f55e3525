/*
 * Contract with one call that lists a parent's express addresses by parent code.
 */
package com.selmevan.study.presenter;

public interface SelectAddressPresenter {
    //获取地址
    void upParentExpreAddressList(String parentCode);
}
