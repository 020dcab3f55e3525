/*
 * Holds the response body for saving one brain-game training session. It is filled from JSON by
 * Gson and is Serializable, so it can be passed around as a whole object. The outer type carries
 * this session's scores alongside best, average and same-age figures, plus pictures, progress and
 * display hints. The two nested types describe the entries of its two lists. Lombok's @Data writes
 * the accessors, equals, hashCode and toString, so the fields carry no logic of their own.
 */
package com.selmevan.study.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Field names double as JSON keys, except itemList, whose key is recordList. planRecordList is
 * declared after the nested classes but is still a field of this class. Several count-like values
 * (correctCount, personCnt, playedCount and totalCount) are text while the rates are float, so
 * arithmetic on the counts needs parsing first.
 */
@Data
public class ExpBrainGameSaveResponse implements Serializable {

    /**
     * 训练项目Id
     */
    private String itemId;
    /**
     * 训练项目名称
     */
    private String name;
    /**
     * 训练项目游戏难度
     */
    private String level;
    /**
     * 训练项目小项类型
     */
    private String type;
    /**
     * 本次平均命中率
     */
    private float result;
    /**
     * 本次平均反应速度
     */
    private float reactionRate;
    /**
     * 最佳命中率
     */
    private float bestResult;
    /**
     * 最佳反应速度
     */
    private float bestReactionRate;
    /**
     * 同龄平均命中率
     */
    private float avgSameAgeResult;
    /**
     * 超过年龄段比例
     */
    private float exceedAgeRate;
    /**
     * 最佳正确率
     */
    private float bestCorrectRate;
    /**
     * 平均命中率
     */
    private float avgResult;
    /**
     * 平均反应速度
     */
    private float avgReactionRate;
    /**
     * 平均正确率
     */
    private float avgCorrectRate;
    /**
     * 目前命中率
     */
    private float currentCorrectRate;
    /**
     * 点中数量
     */
    private String correctCount;
    /**
     * 认知训练总个数
     */
    private float trainCnt;
    /**
     * 参与该项目人数
     */
    private String personCnt;
    /**
     * 大图
     */
    private String bigPic;
    /**
     * 小图
     */
    private String smallPic;
    /**
     * 小项类别
     */
    private String itemType;
    /**
     * 错误信息
     */
    private String errorMsg;
    /**
     * 计算方式
     */
    private String calculateType;
    /**
     * 当前游戏进度
     */
    private String playedCount;
    /**
     * 游戏总进度
     */
    private String totalCount;
    /**
     * 训练记录，对应接口字段 recordList
     */
    @SerializedName("recordList")
    private List<ItemBean> itemList;
    /**
     * 展示类型
     */
    private String displayType;
    /**
     * 本次答题有效训练用时
     */
    private String trainCostTime;
    /**
     * 本次答题总用时
     */
    private String totalCostTime;
    /**
     * 平均错误次数
     */
    private float avgWrongCount;
    /**
     * 最佳错误次数
     */
    private float bestWrongCount;

    /**
     * One element of itemList, that is, one record from the recordList array. Here result and
     * moneyCostTime are float, while the counts and the answer time stay text.
     */
    @Data
    public static class ItemBean implements Serializable {
        /**
         * 认知训练记录主键ID
         */
        private String id;
        /**
         * 训练计划ID
         */
        private String trainingPlanId;
        /**
         * 孩子ID
         */
        private String childId;
        /**
         * 孩子性別
         */
        private String childGender;
        /**
         * 孩子名称
         */
        private String childName;
        /**
         * 家长ID
         */
        private String parentId;
        /**
         * 项目ID
         */
        private String itemId;
        /**
         * 小项id
         */
        private String itemDetailId;
        /**
         * 结果
         */
        private float result;
        /**
         * 正确次数
         */
        private String correctCount;
        /**
         * 小项名称
         */
        private String itemName;
        /**
         * 错误次数
         */
        private String wrongCount;
        /**
         * 答题用时
         */
        private String answerCostTime;
        /**
         * 金币用时
         */
        private float moneyCostTime;
    }

    /**
     * One element of planRecordList. Unlike ItemBean, result here is text, and rank is a primitive
     * int.
     */
    @Data
    public static class PlanRecordListBean implements Serializable {

        /**
         * Because rank is a primitive, a JSON body without rank leaves it at 0 rather than null.
         */
        private int rank;
        private String id;
        private String trainingPlanId;
        private String childId;
        private String childGender;
        private String childName;
        private String parentId;
        private String itemId;
        private String itemDetailId;
        private String result;
        private String correctCount;
        /**
         * 图片地址
         */
        private String relativeUrl;
    }

    /**
     * 成绩记录
     */
    private List<PlanRecordListBean> planRecordList;
}
