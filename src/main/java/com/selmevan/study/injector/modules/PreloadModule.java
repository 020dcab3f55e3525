/*
 * Dagger module for PreloadFragment whose one provides method, annotated @PerFragment, builds a
 * PreloadPresenterImpl.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.PreloadPresenterImpl;
import com.selmevan.study.ui.fragment.component.PreloadFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PreloadModule {

    private PreloadFragment mView;

    public PreloadModule(PreloadFragment resourcesFragment){
        mView = resourcesFragment;
    }
    @PerFragment
    @Provides
    public PreloadPresenterImpl ResourcesPresenterImpl(){
        return new PreloadPresenterImpl();
    }

}
