/*
 * Provides the presenter and the SysTrainExpandAdapter used with SysTrainFragment. Neither binding
 * carries a scope annotation, so Dagger creates a new object on each injection instead of sharing
 * one per component.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.SysTrainFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.quick.SysTrainExpandAdapter;
import com.selmevan.study.ui.fragment.SysTrainFragment;

import dagger.Provides;

@dagger.Module
public class SysTrainFragmentModule {
    private SysTrainFragment mView;

    public SysTrainFragmentModule(SysTrainFragment mView) {
        this.mView = mView;
    }

    /**
     * Unscoped, so two injection points receive two separate presenters.
     */
    @Provides
    public SysTrainFragmentPresenterImpl provideSysTrainFragmentPresenterImpl(){
        return new SysTrainFragmentPresenterImpl();
    }

    /**
     * Also unscoped, so each request yields its own adapter object.
     */
    @Provides
    public SysTrainExpandAdapter provideSysTrainExpandAdapter(){
        return new SysTrainExpandAdapter();
    }
}
