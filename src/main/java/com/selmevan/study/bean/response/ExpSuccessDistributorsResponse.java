/*
 * Carries one page of invited distributors as returned by the server. The paging fields and totals
 * stay strings, and each distributor carries its own list of bought courses, each with a
 * commission string and a status code.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

/**
 * One page of the distributors invited by the agent, with the courses they bought.
 */
@Data
public class ExpSuccessDistributorsResponse {
    private String pageNum;
    private String pageSize;
    private String total;
    /**
     * Kept as text, not a boolean, so it must be compared as a string.
     */
    private String hasNextPage;
    private List<ListBean> list;

    @Data
    public static class ListBean {
        private String distributorName;
        private String distributorMobile;
        private String cooperateTypeCode;
        private String totalCommissionStr;
        private List<CourseListBean> courseList;

        /**
         * status "3" = commission withdrawn (refund).
         */
        @Data
        public static class CourseListBean {
            private String courseName;
            private String createTimeStr;
            private String targetStartTimeStr;
            private String commissionStr;
            private String status;
        }
    }
}
