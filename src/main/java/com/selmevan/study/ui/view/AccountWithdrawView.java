/*
 * Extends BaseView. alipayAcct takes no value, while alipay receives a raw String.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.ui.view.base.BaseView;

public interface AccountWithdrawView extends BaseView {
    void alipayAcct();
    void alipay(String response);
}
