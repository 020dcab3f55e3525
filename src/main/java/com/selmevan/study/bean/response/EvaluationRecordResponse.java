/*
 * Describes one child's evaluation record: child details, current score, parent and child
 * completion flags, ability and platform; @Data supplies its accessors, equals, hashCode and
 * toString.
 */
package com.selmevan.study.bean.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class EvaluationRecordResponse implements Serializable {

    /**
     * childAge, updateTime and abilityEvaluated are held as strings rather than numbers, dates or
     * booleans, so their format is set by whoever fills them.
     */
    private String id;
    /**
     * 学生Id
     */
    private String childId;
    /**
     * 学生姓名
     */
    private String childName;
    /**
     * 孩子性别
     */
    private String childSex;
    /**
     * 学生年龄
     */
    private String childAge;
    /**
     * 学生年级
     */
    private String childGrade;
    /**
     * 学生评定当前分数
     */
    private double currentScore;
    /**
     * 家长是否评定
     */
    private boolean parentEvaluated;
    /**
     * 学生是否评定
     */
    private boolean childEvaluated;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 能力代码
     */
    private String abilityCode;
    /**
     * 能力评定标记
     */
    private String abilityEvaluated;
    /**
     * 平台
     */
    private String platform;

}
