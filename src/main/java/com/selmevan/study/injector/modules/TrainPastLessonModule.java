/*
 * Binds the presenter and list adapter of TrainPastLessonActivity at activity scope and keeps the
 * activity it receives.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.TrainPastLessonPresenterImpl;
import com.selmevan.study.ui.activity.train.TrainPastLessonActivity;
import com.selmevan.study.ui.adapter.quick.TrainPastLessonAdapter;

import dagger.Provides;

@dagger.Module
public class TrainPastLessonModule {


    private TrainPastLessonActivity mView;

    public TrainPastLessonModule(TrainPastLessonActivity view) {
        mView = view;
    }


    @Provides
    @PerActivity
    public TrainPastLessonPresenterImpl provideTrainPastLessonPresenterImpl() {
        return new TrainPastLessonPresenterImpl();
    }

    /**
     * Uses the same scope as the presenter, so the activity's component hands out one shared
     * adapter to all its injection points.
     */
    @Provides
    @PerActivity
    public TrainPastLessonAdapter provideTrainPastLessonAdapter() {
        return new TrainPastLessonAdapter();
    }


}
