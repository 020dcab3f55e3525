package com.selmevan.study.bean.response;

import lombok.Data;

/**
 * 课程日程响应实体
 */
@Data
public class LiveCourseScheduleResponse {
    /**
     * liveDate : 日期
     * startTime : 开始时间
     * endTime : 结束时间
     * teacherName : 老师名称
     * liveStatus : 直播状态
     */
    private String liveDate;
    private String startTime;
    private String endTime;
    /**
     * Primitive int, so a missing status reads as 0, never null.
     */
    private int liveStatus;
    private String teacherName;
    /**
     * 是否显示课程调整
     */
    private boolean adjustCourse;
}
