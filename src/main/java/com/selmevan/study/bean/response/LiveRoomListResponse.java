/*
 * Holds a reply that lists live rooms: a status string plus a list of entries, each with
 * identifiers, a date, start and end times, a recording URL, a recording result and a status.
 * Every value is a plain String, with no parsing or checks.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

@Data
public class LiveRoomListResponse {
    private String status;
    /**
     * Stays null until a setter or a deserializer assigns it, so callers should check before
     * iterating.
     */
    private List<ChildLiveResponseList> childLiveResponseList;

    @Data
    public class ChildLiveResponseList {
        private String courseRoomId;
        private String liveRoomNum;
        private String liveRoomId;
        private String liveCourseId;
        /**
         * The date and times are kept as text, so any ordering or time arithmetic depends on the
         * caller parsing them.
         */
        private String liveDate;
        private String startTime;
        private String endTime;
        private String recordUrl;
        private String liveRecordResult;
        private String liveStatus;

        public String getCourseRoomId() {
            return courseRoomId;
        }

        public void setCourseRoomId(String courseRoomId) {
            this.courseRoomId = courseRoomId;
        }

        public String getLiveRoomNum() {
            return liveRoomNum;
        }

        public void setLiveRoomNum(String liveRoomNum) {
            this.liveRoomNum = liveRoomNum;
        }

        public String getLiveRoomId() {
            return liveRoomId;
        }

        public void setLiveRoomId(String liveRoomId) {
            this.liveRoomId = liveRoomId;
        }

        public String getLiveCourseId() {
            return liveCourseId;
        }

        public void setLiveCourseId(String liveCourseId) {
            this.liveCourseId = liveCourseId;
        }

        public String getLiveDate() {
            return liveDate;
        }

        public void setLiveDate(String liveDate) {
            this.liveDate = liveDate;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getRecordUrl() {
            return recordUrl;
        }

        public void setRecordUrl(String recordUrl) {
            this.recordUrl = recordUrl;
        }

        public String getLiveRecordResult() {
            return liveRecordResult;
        }

        public void setLiveRecordResult(String liveRecordResult) {
            this.liveRecordResult = liveRecordResult;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }
    }
}
