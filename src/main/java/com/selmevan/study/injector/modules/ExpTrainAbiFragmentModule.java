/*
 * Supplies a presenter and an expandable list adapter to the fragment's Dagger component; neither
 * binding has a scope annotation, so each request yields a newly constructed object.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.ExpTrainAbiFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.quick.SysTrainExpandAdapter;
import com.selmevan.study.ui.fragment.ExpTrainAbiFragment;

import dagger.Provides;

@dagger.Module
public class ExpTrainAbiFragmentModule {
    private ExpTrainAbiFragment mView;

    public ExpTrainAbiFragmentModule(ExpTrainAbiFragment view) {
        this.mView = view;
    }

    @Provides
    public ExpTrainAbiFragmentPresenterImpl provideExpTrainAbiFragmentPresenterImpl() {
        return new ExpTrainAbiFragmentPresenterImpl();
    }

    /**
     * The adapter factory calls this method by this exact name.
     */
    @Provides
    public SysTrainExpandAdapter SysTrainExpandAdapter() {
        return new SysTrainExpandAdapter();
    }
}
