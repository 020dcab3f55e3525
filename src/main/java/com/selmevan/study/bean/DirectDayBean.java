/*
 * Serializable entry for one live-class day: weekday number, formatted name, teacher status and
 * click flag.
 */
package com.selmevan.study.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 文件描述：直播日期
 */

@Data
public class DirectDayBean implements Serializable {

    private int dayOfWeek;
    private String weekName;//格式化后的日期
    private String teacherStatus; //上课老师的状态
    private boolean isClick; //是否点了

}
