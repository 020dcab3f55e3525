/*
 * Declares a per-fragment component that injects HomeCourseFragment, using ApplicationComponent
 * with HomeNewModule to fill its fields.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.HomeNewModule;
import com.selmevan.study.ui.fragment.home.HomeCourseFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = HomeNewModule.class)
public interface HomeNewComponent {
    void inject(HomeCourseFragment fragment);
}
