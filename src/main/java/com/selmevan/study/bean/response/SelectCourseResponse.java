package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

/**
 * One page of the users invited by the agent (course buyers or ticket takers).
 */
@Data
public class SelectCourseResponse {
    private String pageNum;
    private String pageSize;
    private String total;
    private String hasNextPage;
    private List<ListBean> list;

    @Data
    public static class ListBean {
        private String parentName;
        private String parentPhone;
        private String courseName;
        private String createTimeStr;
        private String commissionStr;
    }
}
