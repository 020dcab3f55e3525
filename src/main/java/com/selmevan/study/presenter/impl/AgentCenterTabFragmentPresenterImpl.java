/*
 * Empty presenter for the agent-center tab fragment; it adds nothing to what XPresent already
 * provides.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.presenter.AgentCenterTabFragmentPresenter;
import com.selmevan.study.ui.fragment.component.AgentCenterTabFragment;

public class AgentCenterTabFragmentPresenterImpl extends XPresent<AgentCenterTabFragment> implements AgentCenterTabFragmentPresenter {

}
