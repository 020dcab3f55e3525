/*
 * Holds one page of content items from a find query, along with counters that place that page
 * within the full result and the page numbers to offer for navigation. Lombok's @Data generates
 * the accessors, equals, hashCode and toString, so the class has no logic of its own. Nothing
 * checks that the counters agree with each other or with the list's size.
 */
package com.selmevan.study.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FindResponse {

    private int total;
    private int pageNum;
    private int pageSize;
    private int size;
    private int startRow;
    private int endRow;
    private int pages;
    private int prePage;
    private int nextPage;
    /**
     * Lombok drops the "is" prefix of a primitive boolean field, so the accessors are
     * isFirstPage() and setFirstPage(); isLastPage works the same way.
     */
    private boolean isFirstPage;
    private boolean isLastPage;
    private boolean hasPreviousPage;
    private boolean hasNextPage;
    private int navigatePages;
    private int navigateFirstPage;
    private int navigateLastPage;
    private List<ListBean> list;
    private List<Integer> navigatepageNums;

    /**
     * Represents one content item in the list, and unlike the enclosing class it implements
     * Serializable. Its time fields are plain strings, so no date format is enforced here.
     */
    @Data
    public static class ListBean implements Serializable {

        private int id;

        /**
         * info_type_key
         */
        private String infoTypeKey;

        /**
         * info_top_type_key
         */
        private String infoTopTypeKey;

        /**
         * info_link_to
         */
        private String infoLinkTo;

        /**
         * info_title
         */
        private String title;

        /**
         * info_cover_url
         */
        private String cover;

        /**
         * 序号
         */
        private int seqNo;

        /**
         * content_type
         */
        private String contentType;

        /**
         * 阅读/使用次数
         */
        private int readCnt;

        /**
         * 有效开始时间
         */
        private String validStartTime;

        /**
         * 创建时间
         */
        private String createTime;

        /**
         * 内容详情
         */
        private String content;

        /**
         * 副标题
         */
        private String subTitle;

        /**
         * 标语
         */
        private String slogan;

        /**
         * 标签
         */
        private String tags;

        /**
         * 最后阅读时间
         */
        private String readLastTime;

        /**
         * remark
         */
        private String remark;

        /**
         * 有效截止时间
         */
        private String validEndTime;

        /**
         * 更新时间
         */
        private String updateTime;

        /**
         * 是否显示详情
         */
        private boolean showDetail;

    }
}
