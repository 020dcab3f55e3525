/*
 * Provides UpdateFragmentPresenterImpl with no scope annotation, so Dagger builds a new presenter
 * for each injection.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.UpdateFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.component.UpdateFragment;

import dagger.Provides;

@dagger.Module
public class UpdateFragmentModule {


    private UpdateFragment mView;

    public UpdateFragmentModule(UpdateFragment view) {
    }

    /**
     * Construction takes no arguments, and because the binding is unscoped, two requests in one
     * component get two different presenters.
     */
    @Provides
    public UpdateFragmentPresenterImpl provideUpdateFragmentPresenterImpl() {
        return new UpdateFragmentPresenterImpl();
    }


}
