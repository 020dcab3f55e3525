/*
 * A plain holder of text fields describing a saved game record, whose accessors, equals, hashCode
 * and toString are generated by Lombok, with no logic of its own.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class SaveGameDataBean {
    private String id;
    private String trainingPkgMdlItemId;
    private String trainingPkgId;
    private String trainingPkgMdlId;
    private String type;
    private String gameType;
    private String gameDrawIndex;
    private String parentId;
    private String childId;
    private String trainingAbility;
    private String itemId;
    private String itemName;
    private String itemDetailId;
    private String itemVideoId;
    private String dimId;
    private String dimKey;
    /**
     * Levels, counts and times below are kept as strings, so callers must parse them; nothing here
     * checks their format or range.
     */
    private String startLevel;
    private String endLevel;
    private String maxLevel;
    private String shared;
    private String firstTrain;
    private String playedCount;
    private String status;
    private String finishStatus;
    private String planDate;
    private String trainingStartTime;
    private String trainingEndTime;
    private String createTime;
    private String updateTime;
    private String gameLx;
    private String sumCostTime;
    private String startLevelAllowCnt;
    private String sort;
    private String roundTimes;
    private String lessonId;
    private String modelType;
    private String courseType;
    private String experienceCode;
    private String senseList;
    private String starCount;

}
