/*
 * Binds AboutUsActivity as the XPresent view and adds no presenter operations of its own.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.presenter.AboutUsPresenter;
import com.selmevan.study.ui.activity.AboutUsActivity;

public class AboutUsPresenterImpl extends XPresent<AboutUsActivity> implements AboutUsPresenter {
}
