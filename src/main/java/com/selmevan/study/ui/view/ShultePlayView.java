/*
 * Callback contract for a Shulte play screen. Two methods receive lists of ability game entries,
 * and one receives the responses from saving game records. Extending BaseView adds showMsg.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.AbilityGameDataBean;
import com.selmevan.study.bean.response.ExpBrainGameSaveResponse;
import com.selmevan.study.ui.view.base.BaseView;

import java.util.List;

public interface ShultePlayView extends BaseView {

    void getExpAbilityGames(List<AbilityGameDataBean> dataBeans);

    void saveExpAbilityGameRecord(List<ExpBrainGameSaveResponse> dataBeans);

    void getFreeExpGameConfigItems(List<AbilityGameDataBean> dataBeans);
}
