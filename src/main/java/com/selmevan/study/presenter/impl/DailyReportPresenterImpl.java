/*
 * Empty presenter binding DailyReportActivity to XPresent and the DailyReportPresenter interface.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.presenter.DailyReportPresenter;
import com.selmevan.study.ui.activity.DailyReportActivity;

public class DailyReportPresenterImpl extends XPresent<DailyReportActivity> implements DailyReportPresenter{
}
