/*
 * Provides two bindings to a Dagger component: the find fragment's presenter, under the
 * per-fragment scope, and an unscoped adapter built from the fragment's context.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.FindPresenterImpl;
import com.selmevan.study.ui.adapter.FindAdapter;
import com.selmevan.study.ui.fragment.FindFragment;

import dagger.Provides;

@dagger.Module
public class FindModule {
    private final FindFragment mView;

    public FindModule(FindFragment view) {
        this.mView = view;
    }

    @PerFragment
    @Provides
    public FindPresenterImpl provideFindPresenterImpl() {
        return new FindPresenterImpl();
    }

    /**
     * The context is read from the fragment on each call, and with no scope every request builds a
     * new adapter.
     */
    @Provides
    public FindAdapter provideFindAdapter() {
        return new FindAdapter(mView.getContext());
    }
}
