/*
 * Dagger module for the planet detail screen with a single provides method that builds
 * PlanetDetailPresenterImpl from its no-argument constructor.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.PlanetDetailPresenterImpl;
import com.selmevan.study.ui.activity.PlanetDetailActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class PlanetDetailModule {

    private PlanetDetailActivity mView;

    public PlanetDetailModule(PlanetDetailActivity PlanetDetailActivity){
        mView = PlanetDetailActivity;
    }

    @PerActivity
    @Provides
    public PlanetDetailPresenterImpl providePlanetDetailPresenterImpl(){
        return new PlanetDetailPresenterImpl();
    }

}
