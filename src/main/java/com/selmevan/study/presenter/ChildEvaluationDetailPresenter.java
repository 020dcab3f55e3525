/*
 * Contract for starting a child's evaluation from parent, child and evaluation ids.
 */
package com.selmevan.study.presenter;

public interface ChildEvaluationDetailPresenter {

    /**
     * 家长端开始测评保存与评测时调用
     * @param parentId
     */
    void beginChildEvalu(String parentId ,String childId, String evaluId);
}
