/*
 * Supplies the find tab fragment with a presenter under the per-fragment scope and an unscoped
 * list of fragments through a Dagger component.
 */
package com.selmevan.study.injector.modules;

import androidx.fragment.app.Fragment;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.FindTabPresenterImpl;
import com.selmevan.study.ui.fragment.home.FindTabFragment;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class FindTabModule {
    private final FindTabFragment mView;

    public FindTabModule(FindTabFragment view) {
        this.mView = view;
    }

    @PerFragment
    @Provides
    public FindTabPresenterImpl provideFindTabPresenterImpl() {
        return new FindTabPresenterImpl();
    }

    /**
     * Returns a new empty ArrayList on every request, so separate injection sites never share one
     * list.
     */
    @Provides
    public List<Fragment> provideFindFragmentList() {
        return new ArrayList<>();
    }
}
