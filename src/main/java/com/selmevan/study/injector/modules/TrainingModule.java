/*
 * Provides TrainingFragment's presenter and an empty, mutable fragment list at fragment scope.
 * Because both are @PerFragment, every injection within one component gets the same presenter and
 * the same list object. Fragments added to that list through one holder are therefore visible to
 * all the others.
 */
package com.selmevan.study.injector.modules;

import androidx.fragment.app.Fragment;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.TrainingPresenterImpl;
import com.selmevan.study.ui.fragment.home.TrainingFragment;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class TrainingModule {
    private final TrainingFragment mView;

    public TrainingModule(TrainingFragment view) {
        mView = view;
    }

    /**
     * Builds the presenter without arguments, and the scope keeps one per component.
     */
    @Provides
    @PerFragment
    public TrainingPresenterImpl provideTrainingNewPresenterImpl() {
        return new TrainingPresenterImpl();
    }

    /**
     * The list starts empty with size 0; callers fill it, and the scope makes that filled list the
     * one returned to later injections.
     */
    @Provides
    @PerFragment
    public List<Fragment> provideFragmentList() {
        return new ArrayList<>();
    }

}
