/*
 * One calendar day entry with its date, weekday, completion count, schedule state and exam
 * subject.
 */
package com.selmevan.study.bean;

import lombok.Data;

@Data
public class CalendarDataBean {
    private String data;
    private String week;
    /**
     * Lombok drops the "is" prefix for this boolean, so the accessors are isSelect() and
     * setSelect().
     */
    private boolean isSelect;      //是否点击
    //规定日期内已完成学习任务的课程
    private String completionNum;
    /**
     * 日程状态
     */
    private int state;
    /**
     * 日程中的考试科目
     */
    private String themData;

}
