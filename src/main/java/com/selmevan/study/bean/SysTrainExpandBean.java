/*
 * Pairs a title with a list of TrainPlanBean.TrainingPlanListBean entries, so a heading and its
 * plan items travel together.
 */
package com.selmevan.study.bean;

import com.selmevan.study.bean.response.TrainPlanBean;

import java.util.List;

import lombok.Data;

@Data
public class SysTrainExpandBean {
    private String title;
    private List<TrainPlanBean.TrainingPlanListBean> planList;

    public void setPlanList(List<TrainPlanBean.TrainingPlanListBean> planList) {
        this.planList = planList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
