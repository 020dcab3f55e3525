/*
 * Fills SensoryReportActivity's injected members from an IPresent provider and a report adapter
 * provider. injectMembers rejects a null instance, passes the presenter provider to
 * XActivity_MembersInjector.injectP and assigns the adapter from get().
 * injectSensoryRecordReportAdapter sets only the adapter. Neither takes effect unless a component
 * invokes it.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.IPresent;
import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.ui.adapter.quick.SensoryRecordReportAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SensoryReportActivity_MembersInjector implements MembersInjector<SensoryReportActivity> {
    private final Provider<IPresent> pProvider;

    private final Provider<SensoryRecordReportAdapter> sensoryRecordReportAdapterProvider;

    public SensoryReportActivity_MembersInjector(
            Provider<IPresent> pProvider,
            Provider<SensoryRecordReportAdapter> sensoryRecordReportAdapterProvider) {
        this.pProvider = pProvider;
        this.sensoryRecordReportAdapterProvider = sensoryRecordReportAdapterProvider;
    }

    public static MembersInjector<SensoryReportActivity> create(
            Provider<IPresent> pProvider,
            Provider<SensoryRecordReportAdapter> sensoryRecordReportAdapterProvider) {
        return new SensoryReportActivity_MembersInjector(pProvider, sensoryRecordReportAdapterProvider);
    }

    @Override
    public void injectMembers(SensoryReportActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        XActivity_MembersInjector.injectP(instance, pProvider);
        // Any adapter assigned here is replaced when initData creates its own instance.
        instance.sensoryRecordReportAdapter = sensoryRecordReportAdapterProvider.get();
    }

    public static void injectSensoryRecordReportAdapter(
            SensoryReportActivity instance, Provider<SensoryRecordReportAdapter> sensoryRecordReportAdapterProvider) {
        instance.sensoryRecordReportAdapter = sensoryRecordReportAdapterProvider.get();
    }
}
