/*
 * Declares four void callbacks without extending BaseView: three take response objects and
 * contractFind takes a String.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.AgentSchedulePersonInfoResponse;
import com.selmevan.study.bean.response.AgentScheduleResponse;
import com.selmevan.study.bean.response.CompanyAccountResponse;

public interface ApplyScheduleView {
    /**
     * AccountCenterView declares the other three methods identically but gives agentAbilityDetail
     * an extra boolean, so a class implementing both needs two agentAbilityDetail overloads.
     */
    void agentAbilityDetail(AgentSchedulePersonInfoResponse response);
    void agentAbilityEsAccountUpInfo(CompanyAccountResponse response);
    void agentAbilityProcessInfo(AgentScheduleResponse response);
    void contractFind(String pdf);
}
