package com.selmevan.study.presenter;

/**
 * Uses the same call names as AccountCenterPresenter, but agentAbilityDetail here has no
 * needRefreshCash flag.
 */
public interface ApplySchedulePresenter {
    /**
     * 申请进度-获取各类申请信息和状态
     * @param agentId
     */
    void agentAbilityDetail(String agentId);
    /**
     * 申请进度-获取签约时间
     * @param agentId
     */
    void contractFind(String agentId);
    /**
     * 申请进度-查看商户申请进度
     * @param agentId
     */
    void agentAbilityProcessInfo(String agentId, String type);
    /**
     * 申请进度-审核信息更改
     */
    void agentAbilityEsAccountUpInfo();


}
