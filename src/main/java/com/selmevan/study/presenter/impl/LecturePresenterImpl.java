/*
 * Ties LectureActivity to the shared XPresent base without adding any request methods of its own.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.presenter.LecturePresenter;
import com.selmevan.study.ui.activity.LectureActivity;

public class LecturePresenterImpl extends XPresent<LectureActivity> implements LecturePresenter {
}
