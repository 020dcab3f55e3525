/*
 * Receives Shulte configuration through two separate callbacks: one settings response object and a
 * list of level configurations. showMsg is inherited from BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.ShulteLevelConfigResponse;
import com.selmevan.study.bean.response.ShulteTsConfigResponse;
import com.selmevan.study.ui.view.base.BaseView;

import java.util.List;

public interface ShulteView extends BaseView {

    void getTrainingSchulteConfigList(ShulteTsConfigResponse dataBeans);

    void getGamePkTrainingConfigList(List<ShulteLevelConfigResponse> dataBeans);

}
