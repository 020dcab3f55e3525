/*
 * Data holder for one page of records plus paging metadata; counts and page numbers are strings
 * and the position flags are booleans. Each ListBean carries one record, and Lombok generates
 * accessors, toString and equals/hashCode for both classes.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class TrainReportRecordBean {

    private String pageNum;
    private String pageSize;
    private String size;
    private String orderBy;
    private String startRow;
    private String endRow;
    private String total;
    private String pages;
    private String firstPage;
    private String prePage;
    /**
     * Lombok drops the is prefix on booleans, giving isFirstPage() and setFirstPage(), and
     * likewise for isLastPage.
     */
    private boolean isFirstPage;
    private boolean isLastPage;
    private boolean hasPreviousPage;
    private boolean hasNextPage;
    private String navigatePages;
    private List<ListBean> list;
    private List<String> navigatepageNums;

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode

    public static class ListBean {
        private String childId;
        private String parentId;
        private String dayOfWeek;
        private String itemCount;
        private String total;
        private String date;
        private String cover;
        private String version;
    }
}
