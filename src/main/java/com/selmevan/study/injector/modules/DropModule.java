/*
 * Supplies DropActivity's presenter and a DropAdapter to a Dagger graph, both under the
 * per-activity scope annotation. The adapter is built from a fragment manager, a list of
 * DropFragment pages and an array of titles, all passed to the constructor.
 */
package com.selmevan.study.injector.modules;

import androidx.fragment.app.FragmentManager;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.DropPresenterImpl;
import com.selmevan.study.ui.activity.DropActivity;
import com.selmevan.study.ui.adapter.DropAdapter;
import com.selmevan.study.ui.fragment.DropFragment;

import dagger.Module;
import dagger.Provides;

import java.util.List;

@Module
public class DropModule {

    private DropActivity mView;

    private FragmentManager fm;
    private List<DropFragment> fragmentList;
    private String[] titleString;

    /**
     * The list and the array are kept by reference, not copied, so later changes the caller makes
     * to them are what DropAdapter receives.
     */
    public DropModule(DropActivity view, FragmentManager fm, List<DropFragment> fragmentList, String[] titleString) {
        this.mView = view;
        this.fm = fm;
        this.fragmentList = fragmentList;
        this.titleString = titleString;
    }

    @PerActivity
    @Provides
    public DropPresenterImpl provideDropPresenterImpl() {

        return new DropPresenterImpl();
    }

    @PerActivity
    @Provides
    public DropAdapter provideDropAdapter() {

        // Each call gives the same manager, list and title array to a new DropAdapter.
        return new DropAdapter(fm, fragmentList,titleString);
    }
}
