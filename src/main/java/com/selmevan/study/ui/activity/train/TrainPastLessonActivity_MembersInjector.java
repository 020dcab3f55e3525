/*
 * Fills a TrainPastLessonActivity's injected members: the presenter through
 * XActivity_MembersInjector.injectP and the adapter from its provider, both needed before initData
 * runs.
 */
package com.selmevan.study.ui.activity.train;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.TrainPastLessonPresenterImpl;
import com.selmevan.study.ui.adapter.quick.TrainPastLessonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainPastLessonActivity_MembersInjector implements MembersInjector<TrainPastLessonActivity> {
    /**
     * Providers are held rather than values, so each injectMembers call asks them again, subject
     * to their scope.
     */
    private final Provider<TrainPastLessonPresenterImpl> pProvider;
    private final Provider<TrainPastLessonAdapter> trainPastLessonAdapterProvider;

    public TrainPastLessonActivity_MembersInjector(Provider<TrainPastLessonPresenterImpl> pProvider, Provider<TrainPastLessonAdapter> trainPastLessonAdapterProvider) {
        this.pProvider = pProvider;
        this.trainPastLessonAdapterProvider = trainPastLessonAdapterProvider;
    }

    public static MembersInjector<TrainPastLessonActivity> create(Provider<TrainPastLessonPresenterImpl> pProvider, Provider<TrainPastLessonAdapter> trainPastLessonAdapterProvider) {
        return new TrainPastLessonActivity_MembersInjector(pProvider, trainPastLessonAdapterProvider);
    }

    @Override
    public void injectMembers(TrainPastLessonActivity instance) {
        // Rejects a null activity before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        XActivity_MembersInjector.injectP(instance, this.pProvider);
        // The adapter field is package-visible, which lets this class in the same package assign
        // it directly.
        instance.trainPastLessonAdapter = this.trainPastLessonAdapterProvider.get();
    }

    /**
     * Assigns only the adapter and leaves the presenter untouched.
     */
    public static void injectTrainPastLessonAdapter(TrainPastLessonActivity instance, Provider<TrainPastLessonAdapter> trainPastLessonAdapterProvider) {
        instance.trainPastLessonAdapter = trainPastLessonAdapterProvider.get();
    }
}
