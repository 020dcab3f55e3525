/*
 * Contract for agent center data; most queries take a parameter map, while
 * getAgentShareEvaluRecord also takes an explicit page size and agentAbilityDetail takes only the
 * agent id.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface AgentCenterFragmentPresenter {
    void selectExperienceCourse(Map<String,Object> map);
    void getSuccessDistributors(Map<String,Object> map);
    void getSystemAgentProfit(Map<String,Object> map);
    void getUpCount(Map<String,Object> map);
    void getAgentShareEvaluRecord(Map<String,Object> map, int pageSize);

    void agentAbilityDetail(String agentId);

    void selectSystemCourse(Map<String, Object> map);
}
