/*
 * Binds EvaluationWebViewActivity to XPresent and adds no requests or state of its own.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.presenter.EvaluationWebViewPresenter;
import com.selmevan.study.ui.activity.EvaluationWebViewActivity;

public class EvaluationWebViewPresenterImpl extends XPresent<EvaluationWebViewActivity> implements EvaluationWebViewPresenter {

}
