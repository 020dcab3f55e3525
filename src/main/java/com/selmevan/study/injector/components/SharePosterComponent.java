/*
 * Declares a PerActivity Dagger component that injects SharePosterActivity from SharePosterModule,
 * with ApplicationComponent as a required dependency.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.injector.modules.SharePosterModule;
import com.selmevan.study.ui.activity.SharePosterActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SharePosterModule.class)
public interface SharePosterComponent {
  void inject(SharePosterActivity activity);
}
