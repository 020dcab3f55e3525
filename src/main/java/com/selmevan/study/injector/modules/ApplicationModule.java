package com.selmevan.study.injector.modules;

import android.content.Context;

import com.selmevan.study.application.MyApplication;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * A module to wrap the Application state and expose it to the graph.
 */
@dagger.Module
public class ApplicationModule {
  private final MyApplication mApplication;

  public ApplicationModule(MyApplication application) {
    this.mApplication = application;
  }

  /**
   * One Context for the whole graph; it is the application context, so it outlives any activity.
   */
  @Provides
  @Singleton
  Context provideApplicationContext() {
    return this.mApplication.getApplicationContext();
  }
}
