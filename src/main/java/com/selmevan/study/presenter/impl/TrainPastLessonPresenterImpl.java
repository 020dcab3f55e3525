/*
 * Binds TrainPastLessonActivity to XPresent under the TrainPastLessonPresenter interface; the
 * class adds no members of its own.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.presenter.TrainPastLessonPresenter;
import com.selmevan.study.ui.activity.train.TrainPastLessonActivity;

public class TrainPastLessonPresenterImpl extends XPresent<TrainPastLessonActivity>
        implements TrainPastLessonPresenter {



}
