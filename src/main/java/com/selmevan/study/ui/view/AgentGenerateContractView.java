/*
 * Extends BaseView with one callback that receives its result as a raw String.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.ui.view.base.BaseView;

public interface AgentGenerateContractView  extends BaseView {
    void agentAbilityGenerate(String response);
}
