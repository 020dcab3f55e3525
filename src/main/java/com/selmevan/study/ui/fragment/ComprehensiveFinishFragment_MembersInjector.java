/*
 * Dagger member injector that fills a ComprehensiveFinishFragment from two providers. It fills the
 * presenter through the base fragment's injector and the dialog field directly. A fresh instance
 * is taken from each provider on every injection.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.ComprehensiveFinishPresenterImpl;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComprehensiveFinishFragment_MembersInjector implements MembersInjector<ComprehensiveFinishFragment> {
    private final Provider<ComprehensiveFinishPresenterImpl> pProvider;
    private final Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider;
    
    public ComprehensiveFinishFragment_MembersInjector(Provider<ComprehensiveFinishPresenterImpl> pProvider, Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider) {
        this.pProvider = pProvider;
        this.evaluationFinishDialogProvider = evaluationFinishDialogProvider;
    }
    
    public static MembersInjector<ComprehensiveFinishFragment> create(Provider<ComprehensiveFinishPresenterImpl> pProvider, Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider) {
        return new ComprehensiveFinishFragment_MembersInjector(pProvider, evaluationFinishDialogProvider);
    }
    
    @Override
    public void injectMembers(ComprehensiveFinishFragment instance) {
        // Injecting into null fails at once, before any provider is asked for an instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter goes in first, via the injector shared with the base fragment class.
        XLazyFragment_MembersInjector.injectP(instance, pProvider);
        instance.evaluationFinishDialog = evaluationFinishDialogProvider.get();
    }

    /**
     * Sets only the dialog field and leaves the presenter untouched.
     */
    public static void injectEvaluationFinishDialog(ComprehensiveFinishFragment instance, Provider<NewEvaluationFinishDialog> evaluationFinishDialogProvider) {
        instance.evaluationFinishDialog = evaluationFinishDialogProvider.get();
    }
}
