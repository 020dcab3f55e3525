/*
 * Dagger module for RobotActivity that provides a presenter and a RobotAdapter; the listener
 * handed to the constructor is passed on to each adapter it builds.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.RobotPresenterImpl;
import com.selmevan.study.ui.activity.RobotActivity;
import com.selmevan.study.ui.adapter.RobotAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class RobotModule {

    private RobotActivity mView;

    /**
     * Stored so provideRobotAdapter can give it to each adapter; a null here reaches the adapter
     * as null.
     */
    private RobotAdapter.SelectQuestionListener selectQuestionListener;

    public RobotModule(RobotActivity RobotActivity, RobotAdapter.SelectQuestionListener selectQuestionListener){
        mView = RobotActivity;
        this.selectQuestionListener = selectQuestionListener;
    }

    @PerActivity
    @Provides
    public RobotPresenterImpl provideRobotPresenterImpl(){
        return new RobotPresenterImpl();
    }

    @PerActivity
    @Provides
    public RobotAdapter provideRobotAdapter(){
        // Each call builds a new adapter sharing the same listener instance.
        return new RobotAdapter(selectQuestionListener);
    }

}
