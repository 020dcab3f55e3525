/*
 * Holds a training plan as plain data: a few plan-level String fields plus a list of nested
 * per-item entries. Lombok generates the accessors, equality and text form, so the class has no
 * hand-written logic.
 */
package com.selmevan.study.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class TrainPlanBean implements Serializable {

    private String status;
    private String ability;
    private String onlineStartTime;
    private String onlineEndTime;
    /**
     * Despite its name, this is a single String, so any splitting into dates is left to callers.
     */
    private String planDateList;
    /**
     * Stays null until set, since no initializer is given.
     */
    private List<TrainingPlanListBean> trainingPlanList;

    @Data
    @ToString
    public static class TrainingPlanListBean implements Serializable {

        private String id;
        private String type;
        private String itemId;
        private String gameId;
        private String itemName;
        private String itemDetailId;
        private String startLevel;
        private String startLevelPlayedCnt;
        private String startLevelAllowCnt;
        private String endLevel;
        private String shared;
        private String playedCount;
        private String shortCostTime;
        private String avgCostTime;
        private String targetCostTime;
        private String status;
        private String planDate;
        private String totalCount;
        private String labels;
        private String smallPic;
        private String bigPic;
        private String itemType;
        private String firstTrain;
        private String isTrained;
        private String trainingStartDate;
        private String trainingEndDate;
        private String trainingCnt;
        private String missTrainingCnt;
        private String haveEquipment;
        private String gameBrainwaveLight;
        private String resultUnit;
        private String configProperty;
        private String videoUrl;
        private String gameLx;
        private String finishStatus;
        private String completed;
        private String trainingAbility;
        private String dimensionCode;
        private String dimensionName;
        private String expKey;
        private String gameType;
        private String standardVal;
        private String playVal;
        private String unit;
        private String maxLevel;
        private String experienceCode;
        /**
         * The only primitive field: it defaults to 0 when never set, so zero and missing cannot be
         * told apart.
         */
        private int dayDistance;
        private String unlock;
        private String  categoryLx;
        private String  categoryString;

    }
}
