/*
 * Supplies the presenter for EvaReportFragment; the fragment is stored at construction, and the
 * single provider, marked @PerFragment, creates a fresh EvaReportPresenterImpl with no arguments.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.EvaReportPresenterImpl;
import com.selmevan.study.ui.fragment.component.EvaReportFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class EvaReportModule {
    private final EvaReportFragment mView;
    
    public EvaReportModule(EvaReportFragment view){
        mView = view;
    }

    @PerFragment
    @Provides
    public EvaReportPresenterImpl provideEvaReportPresenterImpl(){
        return new EvaReportPresenterImpl();
    }
}
