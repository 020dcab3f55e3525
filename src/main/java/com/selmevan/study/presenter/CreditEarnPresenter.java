/*
 * Contract for credit earning: day history for an event, a product listing driven by a parameter
 * map, awarding points, and a weak-cognition lookup by user, child and evaluation.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface CreditEarnPresenter {
    /**
     * 使用积分的地方对应的接口
     * @param parentId
     * @param eventId
     */
    void getInstanceDayHistory(String parentId,String eventId,String editID,int position); //获取所有历史记录

    /**
     * 获取所有学员
     * @param parentId
     */
    void listByProduct(String parentId,Map<String,Object> map);
    void earnPoints(String customerId, String type, String id, String score); //有提示的调用type和id

    void getWeakCognition(String userId,String childId,String evaluId);
}
