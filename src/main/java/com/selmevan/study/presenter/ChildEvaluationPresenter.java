package com.selmevan.study.presenter;

/**
 * beginParentEvaluChild needs only parentId. beginChildEvalu adds childId and evaluId.
 */
public interface ChildEvaluationPresenter {

    /**
     * 家长端发起测评发送用户信息与指令
     * @param parentId
     */
    void beginParentEvaluChild(String parentId);

    /**
     * 家长发起测评孩子调用
     * @param parentId
     * @param childId
     * @param evaluId
     */
    void beginChildEvalu(String parentId,String childId, String evaluId);
}
