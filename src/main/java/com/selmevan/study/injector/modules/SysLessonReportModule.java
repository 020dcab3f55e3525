/*
 * Supplies SysLessonReportPresenterImpl to the activity-scoped graph of SysLessonReportActivity
 * and holds that activity.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SysLessonReportPresenterImpl;
import com.selmevan.study.ui.activity.SysLessonReportActivity;

import dagger.Provides;

@dagger.Module
public class SysLessonReportModule {

    private SysLessonReportActivity mView;

    public SysLessonReportModule(SysLessonReportActivity mView) {
        this.mView = mView;
    }

    @Provides
    @PerActivity
    public SysLessonReportPresenterImpl provideSysLessonReportPresenterImpl(){
        return new SysLessonReportPresenterImpl();
    }
}
