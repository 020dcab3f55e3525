/*
 * Presenter calls of the agent application screen: a query by parentId (selectUpParentManage), an
 * upload of a file by path, and two application submissions.
 */
package com.selmevan.study.presenter;

public interface AgentApplyPresenter {
    void selectUpParentManage(String parentId);

    void upload(String path);

    void agentAbilityApplyPerson(String adminId, String agencyFlag, String agentCellphone, String agentName, String cooperateTypeCode, String productId, String agentAreaCode, String agentAreaName, String agentEmail, String fatherInviteCode, String agentWechat, String wechatQR, String adminMobile);

    /**
     * Differs from the person form by agencyAreaCode, agencyAreaName, agencyName, establishedDate
     * and mainProjects in place of the agent area fields and agentEmail.
     */
    void agentAbilityApplyMechanism(String adminId, String agencyFlag, String agentCellphone, String agentName, String cooperateTypeCode, String productId, String agencyAreaCode, String agencyAreaName, String agencyName, String fatherInviteCode, String establishedDate, String mainProjects, String agentWechat, String wechatQR, String adminMobile);
}
