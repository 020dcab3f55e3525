/*
 * Declares one method receiving the robot question-and-answer list.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.RobotAdvisoryBean;

import java.util.List;

public interface RobotView {
    void getRobotQA(List<RobotAdvisoryBean> robotAdvisoryBeanList);
}
