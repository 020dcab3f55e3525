/*
 * Contract for saving counting-stars evaluation answers, either on the student side with a chance
 * flag or on the parent side with a parent id.
 */
package com.selmevan.study.presenter;

import com.selmevan.study.bean.request.ChildEvaluationListRequest;

import java.util.List;

public interface CountingStarsPresenter {

    //请求学员端信息
    void countingStarsSave(String childId ,String evaluId,String oneChance,
    List<ChildEvaluationListRequest> list);

    //家长端孩子信息存储
    void addParentEvaluChild(String parentId,String childId,String evaluId,
                             List<ChildEvaluationListRequest> list);

}
