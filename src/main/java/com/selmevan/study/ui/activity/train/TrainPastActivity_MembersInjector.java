/*
 * Fills a TrainPastActivity's injected members: the presenter through
 * XActivity_MembersInjector.injectP and the adapter from its provider, so both are set before the
 * activity uses them.
 */
package com.selmevan.study.ui.activity.train;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.TrainPastPresenterImpl;
import com.selmevan.study.ui.adapter.quick.TrainPastAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainPastActivity_MembersInjector implements MembersInjector<TrainPastActivity> {
    private final Provider<TrainPastPresenterImpl> pProvider;
    private final Provider<TrainPastAdapter> trainPastAdapterProvider;

    public TrainPastActivity_MembersInjector(Provider<TrainPastPresenterImpl> pProvider, Provider<TrainPastAdapter> trainPastAdapterProvider) {
        this.pProvider = pProvider;
        this.trainPastAdapterProvider = trainPastAdapterProvider;
    }

    public static MembersInjector<TrainPastActivity> create(Provider<TrainPastPresenterImpl> pProvider, Provider<TrainPastAdapter> trainPastAdapterProvider) {
        return new TrainPastActivity_MembersInjector(pProvider, trainPastAdapterProvider);
    }

    @Override
    public void injectMembers(TrainPastActivity instance) {
        // A null activity fails at once with NullPointerException rather than on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        XActivity_MembersInjector.injectP(instance, this.pProvider);
        // get is called on each injection, so whether a new adapter is made depends on the
        // provider's scope.
        instance.trainPastAdapter = this.trainPastAdapterProvider.get();
    }

    /**
     * Sets only the adapter, for callers that inject the presenter separately.
     */
    public static void injectTrainPastAdapter(TrainPastActivity instance, Provider<TrainPastAdapter> trainPastAdapterProvider) {
        instance.trainPastAdapter = trainPastAdapterProvider.get();
    }
}
