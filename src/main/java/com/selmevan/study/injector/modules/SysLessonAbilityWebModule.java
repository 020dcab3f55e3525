/*
 * Binds SysLessonAbilityWebPresenterImpl for the activity scope and keeps the
 * SysLessonAbilityWebActivity passed in as a final field.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SysLessonAbilityWebPresenterImpl;
import com.selmevan.study.ui.activity.SysLessonAbilityWebActivity;

import dagger.Provides;

@dagger.Module
public class SysLessonAbilityWebModule {
    private final SysLessonAbilityWebActivity mView;

    public SysLessonAbilityWebModule(SysLessonAbilityWebActivity mView) {
        this.mView = mView;
    }

    @Provides
    @PerActivity
    public SysLessonAbilityWebPresenterImpl provideSysLessonAbilityWebPresenterImpl() {
        return new SysLessonAbilityWebPresenterImpl();
    }

}
