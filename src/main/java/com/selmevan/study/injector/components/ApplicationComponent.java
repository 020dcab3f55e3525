package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Application-wide graph; every activity and fragment component depends on it.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
}
