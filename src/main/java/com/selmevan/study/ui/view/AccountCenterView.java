/*
 * Declares eight void callbacks, each taking one value, except agentAbilityDetail, which also
 * takes a boolean. Unlike several sibling interfaces, it does not extend BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.AccountCenterEarnAmountResponse;
import com.selmevan.study.bean.response.AccountCenterInviteAgentResponse;
import com.selmevan.study.bean.response.AccountInfoResponse;
import com.selmevan.study.bean.response.AgentSchedulePersonInfoResponse;
import com.selmevan.study.bean.response.AgentScheduleResponse;
import com.selmevan.study.bean.response.CompanyAccountResponse;
import com.selmevan.study.bean.response.ParentManageResponse;

import java.util.List;

public interface AccountCenterView {
    /**
     * isShowApply is a second input beside the response, and the interface sets no rule for it.
     */
    void agentAbilityDetail(AgentSchedulePersonInfoResponse response, boolean isShowApply);
    /**
     * Receives a List rather than one response, so an implementation must handle any length,
     * including empty.
     */
    void agentAbilityListReferral(List<AccountCenterInviteAgentResponse> responseList);
    void selectUpAbiAgentEarnAmount(AccountCenterEarnAmountResponse response);
    void selectUpParentManage(ParentManageResponse response);
    void agentAbilityEsAccountUpInfo(CompanyAccountResponse response);
    void agentAbilityProcessInfo(AgentScheduleResponse response);
    void getAccountInfoByParentId(AccountInfoResponse response);
    /**
     * contractFind receives a plain String instead of a response bean, so any parsing falls to the
     * implementation.
     */
    void contractFind(String response);
}
