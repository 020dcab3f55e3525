/*
 * Declares one callback receiving a List of AssistanctResponse, which may have any length; it does
 * not extend BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.AssistanctResponse;

import java.util.List;

public interface AddWeChatFragmentView {
    void selectUpAbiAssistantlList(List<AssistanctResponse> response);
}
