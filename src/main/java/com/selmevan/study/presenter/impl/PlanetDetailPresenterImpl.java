/*
 * Presenter for PlanetDetailActivity that declares no methods of its own and holds only a TAG
 * string.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.presenter.PlanetDetailPresenter;
import com.selmevan.study.ui.activity.PlanetDetailActivity;

public class PlanetDetailPresenterImpl extends XPresent<PlanetDetailActivity> implements PlanetDetailPresenter {

    private static final String TAG = "TrainLessonPresenterImpl";
}
