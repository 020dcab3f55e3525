/*
 * Contract for loading a child's evaluation records and for one evaluation's status and result.
 */
package com.selmevan.study.presenter;

public interface EvaluationRecordPresenter {
     //查询评测记录
     void getAllEvalu(String childId);
     //查看评测是否存在    查看评测是否可评测
      void getEvaluStatusAndResult(String evaluId);

}
