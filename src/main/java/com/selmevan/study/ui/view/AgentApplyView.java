/*
 * Extends BaseView with three callbacks: upload takes an AgentUploadResponse, agentAbilityApply a
 * raw String, and selectUpParentManage a ParentManageResponse.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.AgentUploadResponse;
import com.selmevan.study.bean.response.ParentManageResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface AgentApplyView extends BaseView {
    void upload(AgentUploadResponse response);
    void agentAbilityApply(String response);
    void selectUpParentManage(ParentManageResponse response);
}
