/*
 * Fills the injected members of SensoryDialogOldActivity from three providers: the presenter, the
 * record adapter and the option adapter. injectMembers first rejects a null instance. It then
 * passes the presenter provider to XActivity_MembersInjector.injectP and assigns each adapter
 * field from its provider's get(). The static inject methods each set a single adapter field on
 * their own. Fields are assigned directly, so they must stay non-private in the activity.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.SensoryDialogOldPresenterImpl;
import com.selmevan.study.ui.adapter.SensorOptionOldAdapter;
import com.selmevan.study.ui.adapter.SensorRecordOldAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SensoryDialogOldActivity_MembersInjector implements MembersInjector<SensoryDialogOldActivity> {
    private final Provider<SensoryDialogOldPresenterImpl> pProvider;

    private final Provider<SensorRecordOldAdapter> sensorRecordOldAdapterProvider;

    private final Provider<SensorOptionOldAdapter> sensorOptionOldAdapterProvider;

    public SensoryDialogOldActivity_MembersInjector(
            Provider<SensoryDialogOldPresenterImpl> pProvider,
            Provider<SensorRecordOldAdapter> sensorRecordOldAdapterProvider,
            Provider<SensorOptionOldAdapter> sensorOptionOldAdapterProvider) {
        this.pProvider = pProvider;
        this.sensorRecordOldAdapterProvider = sensorRecordOldAdapterProvider;
        this.sensorOptionOldAdapterProvider = sensorOptionOldAdapterProvider;
    }

    /**
     * Static factory that only wraps the three providers in a new injector.
     */
    public static MembersInjector<SensoryDialogOldActivity> create(
            Provider<SensoryDialogOldPresenterImpl> pProvider,
            Provider<SensorRecordOldAdapter> sensorRecordOldAdapterProvider,
            Provider<SensorOptionOldAdapter> sensorOptionOldAdapterProvider) {
        return new SensoryDialogOldActivity_MembersInjector(
                pProvider, sensorRecordOldAdapterProvider, sensorOptionOldAdapterProvider);
    }

    @Override
    public void injectMembers(SensoryDialogOldActivity instance) {
        // Fails fast with a clear message instead of a bare NullPointerException at the first
        // field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        XActivity_MembersInjector.injectP(instance, pProvider);
        // Whether get() returns a new or a shared adapter depends on the provider's scope; the
        // activity keeps whichever it receives.
        instance.sensorRecordOldAdapter = sensorRecordOldAdapterProvider.get();
        instance.sensorOptionOldAdapter = sensorOptionOldAdapterProvider.get();
    }

    public static void injectSensorRecordOldAdapter(
            SensoryDialogOldActivity instance, Provider<SensorRecordOldAdapter> sensorRecordOldAdapterProvider) {
        instance.sensorRecordOldAdapter = sensorRecordOldAdapterProvider.get();
    }

    public static void injectSensorOptionOldAdapter(
            SensoryDialogOldActivity instance, Provider<SensorOptionOldAdapter> sensorOptionOldAdapterProvider) {
        instance.sensorOptionOldAdapter = sensorOptionOldAdapterProvider.get();
    }
}
