/*
 * Supplies the credit record screen's presenter and list adapter to a Dagger graph. The activity
 * given to the constructor is passed to the adapter. Both provider methods carry the per-activity
 * scope annotation.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.CreditRecordPresenterImpl;
import com.selmevan.study.ui.activity.CreditRecordActivity;
import com.selmevan.study.ui.adapter.CreditRecordAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class CreditRecordModule {

    /**
     * Set once by the constructor and read only by provideCreditRecordAdapter.
     */
    private CreditRecordActivity mView;

    public CreditRecordModule(CreditRecordActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public CreditRecordPresenterImpl provideCreditRecordPresenterImpl() {

        // The presenter is built with no arguments, so it does not receive the activity held in
        // mView.
        return new CreditRecordPresenterImpl();
    }

    @PerActivity
    @Provides
    public CreditRecordAdapter provideCreditRecordAdapter() {

        return new CreditRecordAdapter(mView);
    }
}
