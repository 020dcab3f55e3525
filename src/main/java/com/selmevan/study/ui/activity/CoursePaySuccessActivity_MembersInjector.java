/*
 * Supplies CoursePaySuccessActivity's presenter and pastedSuccessDialog from two stored providers
 * whenever injectMembers runs. The presenter goes through the base activity's injector first, then
 * the dialog field is assigned directly. Construction, whether directly or through create, only
 * stores the providers.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.CoursePaySuccessPresenterImpl;
import com.selmevan.study.widget.dialog.PastedSuccessDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * CoursePaySuccessActivity
 * 课程支付成功页
 */

public final class CoursePaySuccessActivity_MembersInjector implements MembersInjector<CoursePaySuccessActivity> {
    private final Provider<CoursePaySuccessPresenterImpl> pProvider;
    private final Provider<PastedSuccessDialog> pastedSuccessDialogProvider;

    public CoursePaySuccessActivity_MembersInjector(
            Provider<CoursePaySuccessPresenterImpl> pProvider,
            Provider<PastedSuccessDialog> pastedSuccessDialogProvider) {
        this.pProvider = pProvider;
        this.pastedSuccessDialogProvider = pastedSuccessDialogProvider;
    }

    public static MembersInjector<CoursePaySuccessActivity> create(
            Provider<CoursePaySuccessPresenterImpl> pProvider,
            Provider<PastedSuccessDialog> pastedSuccessDialogProvider) {
        return new CoursePaySuccessActivity_MembersInjector(pProvider, pastedSuccessDialogProvider);
    }

    @Override
    public void injectMembers(CoursePaySuccessActivity instance) {
        // Rejects null before any provider is asked, so no instance is created that could not be
        // assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        XActivity_MembersInjector.injectP(instance, pProvider);
        // Calls get once per injection. Whether that yields a new dialog or a shared one depends
        // on the provider behind it.
        instance.pastedSuccessDialog = pastedSuccessDialogProvider.get();
    }

    /**
     * Sets only the dialog and skips the null check that injectMembers performs.
     */
    public static void injectPastedSuccessDialog(CoursePaySuccessActivity instance, Provider<PastedSuccessDialog> pastedSuccessDialogProvider) {
        instance.pastedSuccessDialog = pastedSuccessDialogProvider.get();
    }
}
