/*
 * Injects the presenter into ParentEvaluationDetailsActivity. The provider passed to the
 * constructor or create is kept, and each injectMembers call hands it with the activity to
 * XActivity_MembersInjector.injectP. A null activity raises NullPointerException and nothing is
 * injected.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.ParentEvaluationDetailsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentEvaluationDetailsActivity_MembersInjector implements MembersInjector<ParentEvaluationDetailsActivity> {
    private final Provider<ParentEvaluationDetailsPresenterImpl> presenterProvider;
    public ParentEvaluationDetailsActivity_MembersInjector(Provider<ParentEvaluationDetailsPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ParentEvaluationDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            XActivity_MembersInjector.injectP(instance, this.presenterProvider);
        }
    }

    /**
     * Static factory that behaves the same as calling the constructor.
     */
    public static MembersInjector<ParentEvaluationDetailsActivity> create(Provider<ParentEvaluationDetailsPresenterImpl> presenterProvider) {
        return new ParentEvaluationDetailsActivity_MembersInjector(presenterProvider);
    }
}
