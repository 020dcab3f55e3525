/*
 * Ties HtmlActivity to the shared XPresent base without adding any request methods of its own.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.presenter.HtmlPresenter;
import com.selmevan.study.ui.activity.HtmlActivity;

public class HtmlPresenterImpl extends XPresent<HtmlActivity> implements HtmlPresenter {
}
