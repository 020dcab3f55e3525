/*
 * Binds the presenter and SysTrainFreeAdapter for SysTrainIntroduceFragment at fragment scope.
 * Both providers are @PerFragment, so within one component each type is built once and reused. The
 * fragment passed in is kept in a final field.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.SysTrainIntroducePresenterImpl;
import com.selmevan.study.ui.adapter.quick.SysTrainFreeAdapter;
import com.selmevan.study.ui.fragment.component.SysTrainIntroduceFragment;

import dagger.Provides;

@dagger.Module
public class SysTrainIntroduceModule {
    private final SysTrainIntroduceFragment mView;

    public SysTrainIntroduceModule(SysTrainIntroduceFragment mView) {
        this.mView = mView;
    }

    /**
     * Construction takes no arguments, and the fragment scope keeps this instance for the
     * component's lifetime.
     */
    @Provides
    @PerFragment
    public SysTrainIntroducePresenterImpl provideSysTrainIntroducePresenterImpl(){
        return new SysTrainIntroducePresenterImpl();
    }

    /**
     * Carries the same scope as the presenter, so one adapter is shared per component.
     */
    @Provides
    @PerFragment
    public SysTrainFreeAdapter provideSysTrainFreeAdapter(){
        return new SysTrainFreeAdapter();
    }

}
