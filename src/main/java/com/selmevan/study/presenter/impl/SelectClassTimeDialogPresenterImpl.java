/*
 * Binds SelectClassTimeDialogActivity as the view of an XPresent presenter and adds no requests or
 * callbacks of its own.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.presenter.SelectClassTimeDialogPresenter;
import com.selmevan.study.ui.activity.SelectClassTimeDialogActivity;

public class SelectClassTimeDialogPresenterImpl extends XPresent<SelectClassTimeDialogActivity> implements SelectClassTimeDialogPresenter {
}
