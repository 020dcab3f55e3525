/*
 * Data holder for a training schedule: a status, an online time window kept as strings, and
 * per-day entries; Lombok generates accessors, toString and equals/hashCode.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
@Setter
@EqualsAndHashCode
public class TrainDateBean {

    private String status;
    private String onlineStartTime;
    private String onlineEndTime;
    private String trainingPlanList;
    private List<PlanDateListBean> planDateList;

    @Getter
    @ToString
    @Setter
    @EqualsAndHashCode
    public static class PlanDateListBean {
        private String trainDate;
        private String date;
        /**
         * Lombok drops the is prefix for boolean fields, so the accessors are isTrained() and
         * setTrained().
         */
        private boolean isTrained;
        private boolean selected;
    }
}
