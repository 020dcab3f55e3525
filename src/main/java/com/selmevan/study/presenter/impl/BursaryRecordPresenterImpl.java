/*
 * Binds BursaryRecordActivity as XPresent's view type for BursaryRecordPresenter, with no methods
 * of its own.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.presenter.BursaryRecordPresenter;
import com.selmevan.study.ui.activity.BursaryRecordActivity;

public class BursaryRecordPresenterImpl extends XPresent<BursaryRecordActivity> implements BursaryRecordPresenter {
}
