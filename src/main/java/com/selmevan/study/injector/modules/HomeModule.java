/*
 * Supplies the home activity's presenter and five fragment instances to a Dagger graph, one
 * provider per type. Each provider builds its object with new and no arguments. The activity
 * passed to the constructor is stored on the module.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.HomePresenterImpl;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.fragment.home.EvaluationNewFragment;
import com.selmevan.study.ui.fragment.home.FindTabFragment;
import com.selmevan.study.ui.fragment.home.HomeCourseFragment;
import com.selmevan.study.ui.fragment.home.MeFragment;
import com.selmevan.study.ui.fragment.home.TrainingFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {
    private final HomeActivity mView;

    public HomeModule(HomeActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public HomePresenterImpl provideHomePresenterImpl(){
        return new HomePresenterImpl();
    }
    @PerActivity
    @Provides
    public TrainingFragment provideTrainingFragmentNew(){
        return new TrainingFragment();
    }
    @PerActivity
    @Provides
    public MeFragment provideMeFragment(){
        return new MeFragment();
    }
    @PerActivity
    @Provides
    public HomeCourseFragment provideHomeNewFragment(){
        return new HomeCourseFragment();
    }
    @PerActivity
    @Provides
    public FindTabFragment provideFindTabFragment(){
        return new FindTabFragment();
    }
    @PerActivity
    @Provides
    public EvaluationNewFragment provideEvaluationNewFragment(){
        return new EvaluationNewFragment();
    }
}
