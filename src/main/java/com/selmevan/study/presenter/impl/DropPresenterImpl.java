/*
 * Ties DropActivity to the XPresent base as its view type, adding no members of its own.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.presenter.DropPresenter;
import com.selmevan.study.ui.activity.DropActivity;

public class DropPresenterImpl extends XPresent<DropActivity> implements DropPresenter {

}
