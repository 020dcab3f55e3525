/*
 * Binds the pay-success screen's presenter and its pasted-success dialog for Dagger, both under
 * the PerActivity scope. Only the dialog is built from the activity passed to the constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.CoursePaySuccessPresenterImpl;
import com.selmevan.study.ui.activity.CoursePaySuccessActivity;
import com.selmevan.study.widget.dialog.PastedSuccessDialog;

import dagger.Provides;

@dagger.Module
public class CoursePaySuccessModule {
    /**
     * Final, so the dialog provider always sees the activity given at construction.
     */
    private final CoursePaySuccessActivity mView;

    public CoursePaySuccessModule( CoursePaySuccessActivity mView) {
        this.mView = mView;
    }
    @PerActivity
    @Provides
    public CoursePaySuccessPresenterImpl provideCoursePaySuccessPresenterImpl() {
        return new CoursePaySuccessPresenterImpl();
    }
    @PerActivity
    @Provides
    public PastedSuccessDialog providePastedSuccessDialog() {
        return new PastedSuccessDialog(mView);
    }
}
