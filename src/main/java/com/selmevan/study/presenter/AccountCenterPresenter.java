package com.selmevan.study.presenter;

import java.util.Map;

/**
 * agentAbilityProcessInfo takes type as the string codes 1, 2 or 3, per its comment.
 * agentAbilityDetail here has a needRefreshCash flag that the same call in ApplySchedulePresenter
 * lacks.
 */
public interface AccountCenterPresenter {
    /**
     * 工作台-代理申请，查看合同状态
     * @param agentId
     */
    void contractFind(String agentId);

    /**
     * 工作台-代理发展灰度控关闭接口
     */
    void agentAbilityEsAccountUpInfo();

    /**
     * 账户中心-请求申请接口
     * 流程相关
     * @param agentId
     * @param type    1 汇款申请 2 自营账号申请  3 商户二维码申请
     */
    void agentAbilityProcessInfo(String agentId, String type);

    /**
     * 账户中心-请求申请接口
     * 获取各类申请信息和状态
     * @param agentId
     */
    void agentAbilityDetail(String agentId, boolean needRefreshCash);


    /**
     * 账户中心-获取手续费比例和可提现金额
     * @param agentId
     */
    void selectUpAbiAgentEarnAmount(String agentId);

    /**
     * 账户中心-获取签约销售分类
     * @param agentId
     */
    void selectUpParentManage(String agentId);

    /**
     * 账户中心-获取邀请信息
     * @param params
     */
    void getAccountInfoByParentId(Map<String,Object> params);
    /**
     * 账户中心-获取推荐人信息
     * @param agentId
     * @param type    收入类型
     * @param status  收入状态
     */
    void agentAbilityListReferral(String agentId, String type, String status);



}
