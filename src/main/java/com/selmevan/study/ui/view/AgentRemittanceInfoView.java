/*
 * Extends BaseView. upload and agentAbilityEsAccountInfo each receive a response object, while
 * tradeCer takes no argument.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.AgentUploadResponse;
import com.selmevan.study.bean.response.TransferInfoResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface AgentRemittanceInfoView  extends BaseView {
    void upload(AgentUploadResponse response);
    void tradeCer();
    void agentAbilityEsAccountInfo(TransferInfoResponse response);
}
