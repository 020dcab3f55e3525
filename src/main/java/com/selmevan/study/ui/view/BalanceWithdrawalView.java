/*
 * Extends BaseView and adds no methods, so implementers need only BaseView's members.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.ui.view.base.BaseView;

public interface BalanceWithdrawalView  extends BaseView {
}
