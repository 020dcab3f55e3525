/*
 * Dagger module for the counting-stars activity that supplies three per-activity objects: the
 * presenter and two adapters, CountingStarsAdapter and StarsAnswerAdapter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.CountingStarsPresenterImpl;
import com.selmevan.study.ui.activity.CountingStarsActivity;
import com.selmevan.study.ui.adapter.CountingStarsAdapter;
import com.selmevan.study.ui.adapter.StarsAnswerAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class CountingStarsModule {

    private final CountingStarsActivity mView;

    public CountingStarsModule(CountingStarsActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public CountingStarsPresenterImpl provideCountingStarsPresenterImpl() {
        return new CountingStarsPresenterImpl();
    }

    @PerActivity
    @Provides
    public CountingStarsAdapter provideCountingStarsAdapter() {
        return new CountingStarsAdapter();
    }

    @PerActivity
    @Provides
    public StarsAnswerAdapter provideStarsAnswerAdapter() {
        return new StarsAnswerAdapter();
    }

}
