/*
 * Holds one training plan entry as a flat response bean where every field is a String, including
 * level numbers, counts, status codes and timestamps. Lombok supplies all accessors, equality,
 * hashing and toString, so the class has no logic of its own.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class LiveTrainingPlanBean {
    /**
     * No field has an initializer or validation, so each one stays null until a setter assigns it.
     */
    private String id;

    /**
     * 训练包模块条目ID
     */
    private String trainingPkgMdlItemId;

    /**
     * 训练包ID
     */
    private String trainingPkgId;

    /**
     * 训练包模块ID
     */
    private String trainingPkgMdlId;

    /**
     * Code values here and in status or finishStatus are Strings, so compare them with equals, for
     * example "1".equals(getFinishStatus()), because == on strings checks identity.
     */
    private String type;

    private String gameType;

    /**
     * 排序字段
     */
    private String gameDrawIndex;

    /**
     * 家长ID
     */
    private String parentId;

    /**
     * 孩子ID
     */
    private String childId;

    /**
     * 训练能力
     */
    private String trainingAbility;

    /**
     * 条目内容ID
     */
    private String itemId;

    /**
     * 条目名称
     */
    private String itemName;

    private String itemDetailId;

    /**
     * 视频内容ID
     */
    private String itemVideoId;

    /**
     * 纬度ID
     */
    private String dimId;

    /**
     * 纬度key
     */
    private String dimKey;

    /**
     * 起始关
     */
    private String startLevel;

    /**
     * 终点关
     */
    private String endLevel;

    /**
     * 最高通关
     */
    private String maxLevel;

    /**
     * 是否共享
     */
    private String shared;

    /**
     * 首次训练标示，标志此条目是第几次被训练
     */
    private String firstTrain;

    /**
     * 本条目已被训练次数
     */
    private String playedCount;

    /**
     * 训练计划备注
     */
    private String comment;

    /**
     * 自定义纬度1
     */
    private String sumIntDim1;

    /**
     * 自定义纬度2
     */
    private String sumIntDim2;

    /**
     * 自定义纬度3
     */
    private String sumIntDim3;

    /**
     * 自定义纬度4
     */
    private String sumIntDim4;

    /**
     * 自定义纬度5
     */
    private String sumIntDim5;

    /**
     * 自定义纬度1
     */
    private String sumDoubleDim1;

    /**
     * 自定义纬度2
     */
    private String sumDoubleDim2;

    /**
     * 自定义纬度3
     */
    private String sumDoubleDim3;

    /**
     * 自定义纬度4
     */
    private String sumDoubleDim4;

    /**
     * 自定义纬度5
     */
    private String sumDoubleDim5;

    /**
     * 自定义纬度6
     */
    private String sumDoubleDim6;

    /**
     * 自定义纬度7
     */
    private String sumDoubleDim7;

    /**
     * 自定义纬度8
     */
    private String sumDoubleDim8;

    /**
     * 自定义纬度9
     */
    private String sumDoubleDim9;

    /**
     * 自定义纬度10
     */
    private String sumDoubleDim10;

    /**
     * 状态，生效状态 1 '有效' 0  '无效' -1 '删除
     */
    private String status;

    /**
     * 训练完成状态，生效状态 1 '完成'  -1 '未完成'  -2 '跳过'
     */
    private String finishStatus;

    /**
     * 计划日
     */
    private String planDate;

    /**
     * 训练开始时间
     */
    private String trainingStartTime;

    /**
     * 训练结束是时间
     */
    private String trainingEndTime;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 修改时间
     */
    private String updateTime;

    /**
     * 游戏类型
     */
    private String gameLx;

    /**
     * Held as text, so adding or comparing durations needs parsing first, which throws on null or
     * non-numeric content.
     */
    private String sumCostTime;

    /**
     * 起始关卡设置 1-勾选 0-未勾选
     */
    private String startLevelAllowCnt;

    /**
     * 排序
     */
    private String sort;

    /**
     * 关卡设置
     */
    private String roundTimes;

    private String lessonId;

    private String modelType;

    private String courseType;

    private String experienceCode;

    /**
     * Typed as one String, not a collection.
     */
    private String senseList;

    private String gameId;
}
