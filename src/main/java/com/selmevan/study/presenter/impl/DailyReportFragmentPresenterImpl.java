/*
 * Presenter that links DailyReportFragment to XPresent and its interface, with no methods of its
 * own.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.presenter.DailyReportFragmentPresenter;
import com.selmevan.study.ui.fragment.DailyReportFragment;

public class DailyReportFragmentPresenterImpl extends XPresent<DailyReportFragment> implements DailyReportFragmentPresenter{
}
