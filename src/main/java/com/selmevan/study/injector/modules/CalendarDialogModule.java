/*
 * Makes CalendarDialogPresenterImpl for an activity-scoped component, using the no-argument
 * constructor and the @PerActivity scope. The CalendarDialogActivity it is given is stored in
 * mView.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.CalendarDialogPresenterImpl;
import com.selmevan.study.ui.activity.CalendarDialogActivity;

import dagger.Provides;

@dagger.Module
public class CalendarDialogModule {
    private CalendarDialogActivity mView;

    public CalendarDialogModule(CalendarDialogActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public CalendarDialogPresenterImpl provideCalendarDialogPresenterImpl() {
        return new CalendarDialogPresenterImpl();
    }
}
