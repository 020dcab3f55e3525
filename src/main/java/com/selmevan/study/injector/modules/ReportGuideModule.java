/*
 * Dagger module for ReportGuideFragment that supplies a ReportGuidePresenterImpl, annotated
 * @PerFragment, built from its no-argument constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.ReportGuidePresenterImpl;
import com.selmevan.study.ui.fragment.component.ReportGuideFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportGuideModule {

    /**
     * Final, so the fragment reference cannot change once the module is constructed.
     */
    private final ReportGuideFragment mView;

    public ReportGuideModule(ReportGuideFragment view){
        mView = view;
    }

    @PerFragment
    @Provides
    public ReportGuidePresenterImpl provideSysReportGuidePresenterImpl(){
        return new ReportGuidePresenterImpl();
    }

}
