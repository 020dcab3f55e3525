/*
 * Holds one page of the points history as the server returns it, with the paging counters kept as
 * text and each received or spent record in list.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

/**
 * One page of the points history.
 */
@Data
public class CreditDetailResponse {
    private String pageNum;
    private String pageSize;
    private String total;
    private String isLastPage;
    private List<ListBean> list;

    @Data
    public static class ListBean {
        private String instanceName;
        private String pointNumber;
        private String comments;
        private String receivedDate;
    }
}
