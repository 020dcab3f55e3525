/*
 * Dagger module for the agent-introduction activity, holding that activity and providing its
 * presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.AgentIntroducePresenterImpl;
import com.selmevan.study.ui.activity.AgentIntroduceActivity;

import dagger.Provides;

@dagger.Module
public class AgentIntroduceModule {
  private AgentIntroduceActivity mView;

  public AgentIntroduceModule(AgentIntroduceActivity view) {
    mView = view;
  }

  /**
   * Constructs a new presenter per call; any sharing is left to the PerActivity annotation.
   */
  @PerActivity
  @Provides
  public AgentIntroducePresenterImpl provideAgentIntroducePresenterImpl() {
    return new AgentIntroducePresenterImpl();
  }
}
