/*
 * Contract for the Shulte game: loading games and free config items from maps, and saving a game
 * record that is passed as one string.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface ShultePlayPresenter {

    //获取游戏内容
    void getExpAbilityGames(Map<String, Object> parmas);

    void getFreeExpGameConfigItems(Map<String, Object> parmas);

    //保存舒尔特游戏记录
    void saveExpAbilityGameRecord(String parmas);
}
