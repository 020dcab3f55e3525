/*
 * Holds one live-session record as plain data; Lombok's @Data generates getters, setters, equals,
 * hashCode and toString for every field.
 */
package com.selmevan.study.bean;

import lombok.Data;

@Data
public class LiveRecordBean {
    private String courseRoomId;
    private String liveRoomNum;
    private String liveRoomId;
    private String liveCourseId;
    /**
     * Dates, times, status values and flags are all kept as Strings, so nothing here parses or
     * checks their format.
     */
    private String liveDate;
    private String startTime;
    private String endTime;
    private String actualStartTime;
    private String actualEndTime;
    private String liveStreamId;
    private String liveRecordTaskId;
    private String recordUrl;
    private String liveRecordResult;
    private String liveStatus;
    private String commentFlag;
    private String createTime;
    private String createBy;
    private String updateTime;
    private String updateBy;
    private String fullRecordUrl;
    private String name;
    private String dayOfWeek;
    private String cover;
    private String newLiveDate;
}
