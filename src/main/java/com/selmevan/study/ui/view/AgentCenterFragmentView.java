/*
 * Declares eight void callbacks, each taking one response object. The exceptions are
 * stopRefreshUI, which takes none, and getAgentShareEvaluRecord, which also takes an int.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.AgentSchedulePersonInfoResponse;
import com.selmevan.study.bean.response.AgentUpCountResponse;
import com.selmevan.study.bean.response.ExpSuccessDistributorsResponse;
import com.selmevan.study.bean.response.SelectCourseResponse;
import com.selmevan.study.bean.response.SysAgentProfitResponse;

public interface AgentCenterFragmentView {
    void agentAbilityDetail(AgentSchedulePersonInfoResponse response);
    void getUpCount(AgentUpCountResponse response);
    void getSuccessDistributors(ExpSuccessDistributorsResponse response);
    void getSystemAgentProfit(SysAgentProfitResponse response);
    void stopRefreshUI();
    /**
     * selectSystemCourse, selectExperienceCourse and getAgentShareEvaluRecord all receive
     * SelectCourseResponse, so the same type arrives through three callbacks.
     */
    void selectSystemCourse(SelectCourseResponse response);
    void selectExperienceCourse(SelectCourseResponse response);
    /**
     * The int is a second input beside the response, and the interface places no range on it.
     */
    void getAgentShareEvaluRecord(SelectCourseResponse response, int page);
}
