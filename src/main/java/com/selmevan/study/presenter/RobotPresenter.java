/*
 * Contract that declares a single argument-free call for the robot screen.
 */
package com.selmevan.study.presenter;

public interface RobotPresenter {

    //机器人游戏规则
    void getRobotQA();
}
