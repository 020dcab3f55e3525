/*
 * Contract for saving a List of ChildEvaluationListRequest answers through three calls: the
 * regular save, addParentEvaluChild, and the special save, which also carries a type.
 */
package com.selmevan.study.presenter;

import com.selmevan.study.bean.request.ChildEvaluationListRequest;

import java.util.List;

public interface FillNumberPresenter {

     void fillNumber(String childCode, String orderCode, String userCode, List<ChildEvaluationListRequest> answers);

     /**
      * Takes userCode before childCode, the reverse of the other two calls here.
      */
     void addParentEvaluChild(String userCode, String childCode, String orderCode, List<ChildEvaluationListRequest> answers);

     void saveChildSpecialEvaluation(String childCode, String orderCode, String userCode, String type, List<ChildEvaluationListRequest> answers);


}
