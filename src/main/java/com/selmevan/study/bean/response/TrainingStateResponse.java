/*
 * Carries a training state: six boolean flags, total and finished day counts, string start and end
 * dates, and a list of named percentages, with Lombok @Data supplying accessors.
 */
package com.selmevan.study.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TrainingStateResponse implements Serializable {

    private boolean trainingPlanLock;
    private boolean parentFlag;
    private boolean childFlag;
    private boolean createTrainingPkgMdlFlag;
    private boolean upAbiTrainingPkgFlag;
    private boolean upAbiExpPkgFlag;
    //训练周期天数
    private long periodDays;
    //训练完成天数
    private long periodFinishDays;
    //开始时间
    private String startDate;
    //结束时间
    private String endDate;
    /**
     * Serializing the response also serializes this list, so each entry type implements
     * Serializable too.
     */
    private List<ListBean> list;



    @Data
    public static class ListBean implements Serializable {
        private String keyName;
        private double percent;

    }
}
