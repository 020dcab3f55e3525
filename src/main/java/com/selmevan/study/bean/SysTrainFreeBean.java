/*
 * Pairs a title with a list of SysTrainFreeDetailBean entries; planList is null until setPlanList
 * runs.
 */
package com.selmevan.study.bean;

import com.selmevan.study.bean.response.SysTrainFreeDetailBean;

import java.util.List;

import lombok.Data;

@Data
public class SysTrainFreeBean {
    private String title;
    private List<SysTrainFreeDetailBean> planList;

    public void setPlanList(List<SysTrainFreeDetailBean> planList) {
        this.planList = planList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
