/*
 * Dagger module for the agent remittance-info activity; it stores the activity and supplies the
 * screen's presenter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.AgentRemittanceInfoPresenterImpl;
import com.selmevan.study.ui.activity.AgentRemittanceInfoActivity;

import dagger.Provides;

@dagger.Module
public class AgentRemittanceInfoModule {
  private AgentRemittanceInfoActivity mView;

  public AgentRemittanceInfoModule(AgentRemittanceInfoActivity view) {
    mView = view;
  }

  /**
   * Each call makes a new presenter; reuse is governed by the PerActivity annotation.
   */
  @PerActivity
  @Provides
  public AgentRemittanceInfoPresenterImpl provideAgentRemittanceInfoPresenterImpl() {
    return new AgentRemittanceInfoPresenterImpl();
  }
}
