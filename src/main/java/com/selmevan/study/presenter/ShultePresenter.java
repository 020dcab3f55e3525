/*
 * Contract for loading Shulte training config by a string and a type, and for loading PK training
 * config.
 */
package com.selmevan.study.presenter;

public interface ShultePresenter {

    //获取游戏内容
    void getTrainingSchulteConfigList(String parmas,String type);

    //专门训练PK（好像在过去训练里面）
    void getGamePkTrainingConfigList(String parmas);
}
