/*
 * Dagger module for the agent-apply activity; it stores the activity and provides the screen's
 * presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.AgentApplyPresenterImpl;
import com.selmevan.study.ui.activity.AgentApplyActivity;

import dagger.Provides;

@dagger.Module
public class AgentApplyModule {
  private AgentApplyActivity mView;

  public AgentApplyModule(AgentApplyActivity view) {
    mView = view;
  }

  /**
   * Returns a new no-argument presenter per call; any reuse comes from the PerActivity binding.
   */
  @PerActivity
  @Provides
  public AgentApplyPresenterImpl provideAgentApplyPresenterImpl() {
    return new AgentApplyPresenterImpl();
  }
}
