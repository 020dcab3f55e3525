/*
 * Holds a paged earnings response: one revenue amount plus a page of rows and its pagination
 * metadata. The outer object wraps a PageInfoBean, which carries page numbers, row bounds,
 * navigation flags and a list of ListBean rows; each row carries a list of CourseResponseListBean
 * entries. Lombok generates equals, hashCode and toString for the outer class and both row types,
 * while PageInfoBean writes its own, so comparing two responses descends field by field through
 * all three levels. Every type is a mutable bean with no validation or derived values, so nothing
 * here keeps the pagination numbers consistent with one another or with the rows.
 */
package com.selmevan.study.bean.response;

import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 邀请体验课实体
 *
 */
@ToString
@EqualsAndHashCode
public class InviteExperienceResponse {
    /**
     * 收益
     */
    private BigDecimal revenue;
    /**
     * The whole page, or null; the generated equals and hashCode of this class delegate to
     * PageInfoBean's hand-written versions, so two responses match only when revenue and every
     * page field match.
     */
    private PageInfoBean pageInfo;

    public BigDecimal getRevenue() {
        return revenue;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Stored as given; the generated equals compares it with BigDecimal.equals, which also weighs
     * scale, so 1.0 and 1.00 make two responses unequal.
     */
    public void setRevenue(BigDecimal revenue) {
        this.revenue = revenue;
    }

    /**
     * Pagination envelope whose counts and page numbers are each set independently, so total,
     * pages, lastPage and the row bounds are never recomputed and agree only if the caller sets
     * them consistently. Nothing in this class assigns the isFirstPage and isLastPage fields, so
     * they stay false unless written directly on the field.
     */
    public static class PageInfoBean {
        /**
         * 当前页
         */
        private long pageNum;
        /**
         * 每页的数量
         */
        private long pageSize;
        /**
         * 当前页的数量
         */
        private long size;
        /**
         * 排序
         */
        private String orderBy;
        /**
         * 当前页面第一个元素在数据库中的行号
         */
        private long startRow;
        /**
         * 当前页面最后一个元素在数据库中的行号
         */
        private long endRow;
        /**
         * 总记录数
         */
        private long total;
        /**
         * 总页数
         */
        private long pages;
        /**
         * 第一页
         */
        private long firstPage;
        /**
         * 前一页
         */
        private long prePage;
        /**
         * 下一页
         */
        private long nextPage;
        /**
         * 最后一页
         */
        private long lastPage;
        /**
         * 是否为第一页
         */
        private boolean isFirstPage;
        /**
         * 是否为最后一页
         */
        private boolean isLastPage;
        /**
         * 是否有前一页
         */
        private boolean hasPreviousPage;
        /**
         * 是否有下一页
         */
        private boolean hasNextPage;
        /**
         * 导航页码数
         */
        private long navigatePages;
        /**
         * The list reference is stored as passed, so later changes made through the caller's
         * reference change this object's equals, hashCode and toString results.
         */
        private List<ListBean> list;
        /**
         * Compared element by element through List.equals, so the same page numbers in a different
         * order count as a different page.
         */
        private List<Integer> navigatepageNums;


        public long getPageNum() {
            return pageNum;
        }

        public long getPageSize() {
            return pageSize;
        }

        public long getSize() {
            return size;
        }

        public String getOrderBy() {
            return orderBy;
        }

        public long getStartRow() {
            return startRow;
        }

        public long getEndRow() {
            return endRow;
        }

        public long getTotal() {
            return total;
        }

        public long getPages() {
            return pages;
        }

        public long getFirstPage() {
            return firstPage;
        }

        public long getPrePage() {
            return prePage;
        }

        public long getNextPage() {
            return nextPage;
        }

        public long getLastPage() {
            return lastPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public long getNavigatePages() {
            return navigatePages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<Integer> getNavigatepageNums() {
            return navigatepageNums;
        }

        public void setEndRow(long endRow) {
            this.endRow = endRow;
        }

        public void setFirstPage(long firstPage) {
            this.firstPage = firstPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setHasPreviousPage(boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public void setLastPage(long lastPage) {
            this.lastPage = lastPage;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNavigatePages(long navigatePages) {
            this.navigatePages = navigatePages;
        }

        public void setNavigatepageNums(List<Integer> navigatepageNums) {
            this.navigatepageNums = navigatepageNums;
        }

        public void setNextPage(long nextPage) {
            this.nextPage = nextPage;
        }

        public void setOrderBy(String orderBy) {
            this.orderBy = orderBy;
        }

        public void setPageNum(long pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(long pageSize) {
            this.pageSize = pageSize;
        }

        public void setPages(long pages) {
            this.pages = pages;
        }

        public void setPrePage(long prePage) {
            this.prePage = prePage;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setStartRow(long startRow) {
            this.startRow = startRow;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        /**
         * Lets a subclass narrow equality: equals asks the other object's canEqual, so a subclass
         * overriding this to accept only its own type makes comparisons with a plain PageInfoBean
         * false in both directions, keeping equals symmetric.
         */
        protected boolean canEqual(Object o) {
            return o instanceof PageInfoBean;
        }

        // isFirstPage and isLastPage have no accessors, so equals and hashCode read the fields
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false here without a separate
            // null check.
            if (!(o instanceof PageInfoBean)) {
                return false;
            }
            PageInfoBean other = (PageInfoBean) o;
            if (!other.canEqual(this)) {
                return false;
            }
            // Primitive fields are compared first, so most unequal pages are rejected before the
            // list comparisons further down, which walk every nested row.
            if (this.getPageNum() != other.getPageNum()) {
                return false;
            }
            if (this.getPageSize() != other.getPageSize()) {
                return false;
            }
            if (this.getSize() != other.getSize()) {
                return false;
            }
            String orderBy = this.getOrderBy();
            String otherOrderBy = other.getOrderBy();
            // Null-safe comparison: two nulls count as equal, null against a non-null value does
            // not, and otherwise String.equals decides.
            if (orderBy == null ? otherOrderBy != null : !orderBy.equals(otherOrderBy)) {
                return false;
            }
            if (this.getStartRow() != other.getStartRow()) {
                return false;
            }
            if (this.getEndRow() != other.getEndRow()) {
                return false;
            }
            if (this.getTotal() != other.getTotal()) {
                return false;
            }
            if (this.getPages() != other.getPages()) {
                return false;
            }
            if (this.getFirstPage() != other.getFirstPage()) {
                return false;
            }
            if (this.getPrePage() != other.getPrePage()) {
                return false;
            }
            if (this.getNextPage() != other.getNextPage()) {
                return false;
            }
            if (this.getLastPage() != other.getLastPage()) {
                return false;
            }
            if (this.isFirstPage != other.isFirstPage) {
                return false;
            }
            if (this.isLastPage != other.isLastPage) {
                return false;
            }
            if (this.isHasPreviousPage() != other.isHasPreviousPage()) {
                return false;
            }
            if (this.isHasNextPage() != other.isHasNextPage()) {
                return false;
            }
            if (this.getNavigatePages() != other.getNavigatePages()) {
                return false;
            }
            List<ListBean> list = this.getList();
            List<ListBean> otherList = other.getList();
            // List.equals checks size and then each ListBean pair with Lombok's generated equals,
            // which in turn compares each row's course list, so this one check covers the full
            // nested tree.
            if (list == null ? otherList != null : !list.equals(otherList)) {
                return false;
            }
            List<Integer> navigatepageNums = this.getNavigatepageNums();
            List<Integer> otherNavigatepageNums = other.getNavigatepageNums();
            if (navigatepageNums == null ? otherNavigatepageNums != null
                    : !navigatepageNums.equals(otherNavigatepageNums)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Every field compared in equals also feeds this hash, which keeps equal pages at
            // equal hash codes; a field added to one method must be added to the other.
            final int prime = 59;
            int result = 1;
            long pageNum = this.getPageNum();
            // Folds a long into an int by XOR of its high and low halves: pageNum 3 gives 0 ^ 3 =
            // 3, so result becomes 1 * 59 + 3 = 62; a value 0x100000002 gives 1 ^ 0x100000002,
            // whose low 32 bits are 3.
            result = result * prime + (int) (pageNum >>> 32 ^ pageNum);
            long pageSize = this.getPageSize();
            result = result * prime + (int) (pageSize >>> 32 ^ pageSize);
            long size = this.getSize();
            result = result * prime + (int) (size >>> 32 ^ size);
            String orderBy = this.getOrderBy();
            // Null contributes the fixed 43, matching equals, where two null values are equal.
            result = result * prime + (orderBy == null ? 43 : orderBy.hashCode());
            long startRow = this.getStartRow();
            result = result * prime + (int) (startRow >>> 32 ^ startRow);
            long endRow = this.getEndRow();
            result = result * prime + (int) (endRow >>> 32 ^ endRow);
            long total = this.getTotal();
            result = result * prime + (int) (total >>> 32 ^ total);
            long pages = this.getPages();
            result = result * prime + (int) (pages >>> 32 ^ pages);
            long firstPage = this.getFirstPage();
            result = result * prime + (int) (firstPage >>> 32 ^ firstPage);
            long prePage = this.getPrePage();
            result = result * prime + (int) (prePage >>> 32 ^ prePage);
            long nextPage = this.getNextPage();
            result = result * prime + (int) (nextPage >>> 32 ^ nextPage);
            long lastPage = this.getLastPage();
            result = result * prime + (int) (lastPage >>> 32 ^ lastPage);
            // Adds the isFirstPage and isLastPage flags, mirroring their checks in equals, so equal
            // objects keep equal hashes.
            result = result * prime + (this.isFirstPage ? 79 : 97);
            result = result * prime + (this.isLastPage ? 79 : 97);
            // Booleans map to 79 for true and 97 for false, two distinct constants, so flipping
            // any flag changes the hash.
            result = result * prime + (this.isHasPreviousPage() ? 79 : 97);
            result = result * prime + (this.isHasNextPage() ? 79 : 97);
            long navigatePages = this.getNavigatePages();
            result = result * prime + (int) (navigatePages >>> 32 ^ navigatePages);
            List<ListBean> list = this.getList();
            // The list hash combines each ListBean's generated hashCode, so mutating a row after
            // the page is stored in a HashSet or used as a HashMap key leaves it under a stale
            // hash and lookups miss it.
            result = result * prime + (list == null ? 43 : list.hashCode());
            List<Integer> navigatepageNums = this.getNavigatepageNums();
            result = result * prime + (navigatepageNums == null ? 43 : navigatepageNums.hashCode());
            return result;
        }

        /**
         * Lists print through List.toString, each element through its own toString, and null
         * fields print as the text null.
         */
        @Override
        public String toString() {
            // The isFirstPage and isLastPage labels print the isFirstPage and isLastPage flags.
            // Nested rows print through Lombok's toString, so parent names and phone numbers
            // appear in the output.
            return "InviteExperienceResponse.PageInfoBean(pageNum=" + this.getPageNum() + ", pageSize=" + this.getPageSize() + ", size=" + this.getSize() + ", orderBy=" + this.getOrderBy() + ", startRow=" + this.getStartRow() + ", endRow=" + this.getEndRow() + ", total=" + this.getTotal() + ", pages=" + this.getPages() + ", firstPage=" + this.getFirstPage() + ", prePage=" + this.getPrePage() + ", nextPage=" + this.getNextPage() + ", lastPage=" + this.getLastPage() + ", isFirstPage=" + this.isFirstPage + ", isLastPage=" + this.isLastPage + ", hasPreviousPage=" + this.isHasPreviousPage() + ", hasNextPage=" + this.isHasNextPage() + ", navigatePages=" + this.getNavigatePages() + ", list=" + this.getList() + ", navigatepageNums=" + this.getNavigatepageNums() + ")";
        }

        /**
         * One row of the page; Lombok generates equals, hashCode and toString over all seven
         * fields, including the nested course list.
         */
        @EqualsAndHashCode
        @ToString
        public static class ListBean {

            private String distributionDistributorId;
            private String parentName;
            private String parentPhone;
            private String cooperateTypeName;
            private String cooperateTypeCode;
            /**
             * Compared with BigDecimal.equals in the generated equals and hashed by
             * BigDecimal.hashCode, so amounts that differ only in scale make two rows unequal.
             */
            private BigDecimal totalAmount;
            /**
             * Null and an empty list are different values for the generated equals and hashCode,
             * so a row built with one never equals a row built with the other.
             */
            private List<CourseResponseListBean> courseResponseList;

            public String getDistributionDistributorId() {
                return distributionDistributorId;
            }

            public String getParentName() {
                return parentName;
            }

            public String getParentPhone() {
                return parentPhone;
            }

            public String getCooperateTypeName() {
                return cooperateTypeName;
            }

            public String getCooperateTypeCode() {
                return cooperateTypeCode;
            }

            public BigDecimal getTotalAmount() {
                return totalAmount;
            }

            public List<CourseResponseListBean> getCourseResponseList() {
                return courseResponseList;
            }

            public void setCooperateTypeCode(String cooperateTypeCode) {
                this.cooperateTypeCode = cooperateTypeCode;
            }

            public void setCooperateTypeName(String cooperateTypeName) {
                this.cooperateTypeName = cooperateTypeName;
            }

            public void setCourseResponseList(List<CourseResponseListBean> courseResponseList) {
                this.courseResponseList = courseResponseList;
            }

            public void setDistributionDistributorId(String distributionDistributorId) {
                this.distributionDistributorId = distributionDistributorId;
            }

            public void setParentName(String parentName) {
                this.parentName = parentName;
            }

            public void setParentPhone(String parentPhone) {
                this.parentPhone = parentPhone;
            }

            public void setTotalAmount(BigDecimal totalAmount) {
                this.totalAmount = totalAmount;
            }

            /**
             * One course entry under a row; the generated equals compares all six fields, and
             * createDate is held as a plain String, so no parsing or format check happens here.
             */
            @EqualsAndHashCode
            @ToString
            public static class CourseResponseListBean {

                private String courseId;
                private String courseName;
                private String createDate;
                private String toBeThawed;
                /**
                 * Same scale rule as totalAmount: 5.0 and 5.00 make two otherwise identical
                 * entries unequal.
                 */
                private BigDecimal revenue;
                private String refundClass;

                public String getCourseId() {
                    return courseId;
                }

                public String getCourseName() {
                    return courseName;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public String getToBeThawed() {
                    return toBeThawed;
                }

                public BigDecimal getRevenue() {
                    return revenue;
                }

                public String getRefundClass() {
                    return refundClass;
                }

                public void setCourseId(String courseId) {
                    this.courseId = courseId;
                }

                public void setCourseName(String courseName) {
                    this.courseName = courseName;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public void setRefundClass(String refundClass) {
                    this.refundClass = refundClass;
                }

                public void setRevenue(BigDecimal revenue) {
                    this.revenue = revenue;
                }

                public void setToBeThawed(String toBeThawed) {
                    this.toBeThawed = toBeThawed;
                }
            }
        }
    }

}
