/*
 * Dagger module for LiveEntryFragment that supplies its presenter, created fresh on each request,
 * and an EquipmentDetectionStepOneDialog annotated @PerFragment.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.LiveEntryFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.component.LiveEntryFragment;
import com.selmevan.study.widget.dialog.EquipmentDetectionStepOneDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveEntryFragmentModule {
    private LiveEntryFragment mView;

    public LiveEntryFragmentModule(LiveEntryFragment fragment) {
    }

    /**
     * This provider is unscoped, unlike the dialog provider below, so each injection of the
     * presenter gets a new object.
     */
    @Provides
    public LiveEntryFragmentPresenterImpl provideLiveEntryFragmentPresenterImpl() {
        return new LiveEntryFragmentPresenterImpl();
    }

    @PerFragment
    @Provides
    public EquipmentDetectionStepOneDialog provideEquipmentDetectionStepOneDialog() {
        return new EquipmentDetectionStepOneDialog();
    }
}
