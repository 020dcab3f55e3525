/*
 * Connects MyOrderActivity to XPresent and defines no requests of its own.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.presenter.MyOrderPresenter;
import com.selmevan.study.ui.activity.MyOrderActivity;

public class MyOrderPresenterImpl extends XPresent<MyOrderActivity> implements MyOrderPresenter {
}
