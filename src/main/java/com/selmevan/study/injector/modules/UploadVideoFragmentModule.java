/*
 * Dagger module giving UploadVideoFragment its presenter, built with no arguments and kept at most
 * once per fragment component.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.UploadVideoFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.component.UploadVideoFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class UploadVideoFragmentModule {
    private UploadVideoFragment mView;

    /**
     * The only constructor takes the fragment, so Dagger cannot create this module itself; it must
     * be passed to the component builder.
     */
    public UploadVideoFragmentModule(UploadVideoFragment mView) {
        this.mView = mView;
    }

    @PerFragment
    @Provides
    public UploadVideoFragmentPresenterImpl provideUploadVideoFragmentPresenterImpl() {
        return new UploadVideoFragmentPresenterImpl();
    }
}
