/*
 * Models a withdrawal-record response: a total amount plus a paged list of records. The nested
 * PageInfoBean keeps page metadata (page number and size, row range, totals, neighbouring pages
 * and navigation numbers) beside the current page's items. Lombok's @Data generates accessors and
 * equality for all three classes.
 */
package com.selmevan.study.bean.response;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class WithdrawRecordResponse {


    /**
     * 金额.
     */
    private BigDecimal amount;

    /**
     * 分页列表.
     */
    private PageInfoBean pageInfo;

    /**
     * Page metadata is held as longs and booleans next to the current page's records in list.
     * navigatepageNums holds the page numbers offered for navigation.
     */
    @Data
    public static class PageInfoBean {

        /**
         * 当前页.
         */
        private long pageNum;

        /**
         * 每页的数量.
         */
        private long pageSize;

        /**
         * 当前页的数量.
         */
        private long size;

        /**
         * 排序.
         */
        private String orderBy;

        /**
         * 当前页面第一个元素在数据库中的行号.
         */
        private long startRow;

        /**
         * 当前页面最后一个元素在数据库中的行号.
         */
        private long endRow;

        /**
         * 总记录数.
         */
        private long total;

        /**
         * 总页数.
         */
        private long pages;

        /**
         * 第一页.
         */
        private long firstPage;

        /**
         * 前一页.
         */
        private long prePage;

        /**
         * 下一页.
         */
        private long nextPage;

        /**
         * 最后一页.
         */
        private long lastPage;

        /**
         * 是否为第一页.
         */
        private boolean isFirstPage;

        /**
         * 是否为最后一页？.
         */
        private boolean isLastPage;

        /**
         * 是否有前一页.
         */
        private boolean hasPreviousPage;

        /**
         * 是否有下一页？.
         */
        private boolean hasNextPage;

        /**
         * 导航页码数.
         */
        private long navigatePages;

        /**
         * 数据list.
         */
        private List<ListBean> list;

        /**
         * 所有导航页号.
         */
        private List<Integer> navigatepageNums;

        /**
         * One withdrawal record. The amount stays a BigDecimal so the decimal value is exact,
         * while the apply and account times are kept as strings with no parsing.
         */
        @Data
        public static class ListBean {
            private BigDecimal amount;
            private String applyTime;
            private String accountTime;

        }
    }
}
