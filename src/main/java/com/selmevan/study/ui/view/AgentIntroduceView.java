/*
 * Extends BaseView with one callback taking a List of GeneralResourceResponse, which may be empty.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.GeneralResourceResponse;
import com.selmevan.study.ui.view.base.BaseView;

import java.util.List;

public interface AgentIntroduceView extends BaseView {
    void selectUpAbiAppGeneralResources(List<GeneralResourceResponse> responseList);
}
