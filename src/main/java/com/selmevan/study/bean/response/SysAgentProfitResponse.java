/*
 * Holds a paged response of profit records as three levels of nested data holders, with no
 * computation of its own. The outer object carries a revenue value and a PageInfoBean. The
 * PageInfoBean carries pagination metadata and a list of ListBean rows. Each row carries a list of
 * CourseResponseListBean entries. Every scalar is kept as a String, so values pass through
 * unchanged and unparsed. Lombok's @Data supplies equals and hashCode, and it skips any accessor
 * or toString already written by hand.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates equals, hashCode and a no-argument constructor here, since there are no final
 * fields; it does not generate the getters, setters and toString below because they already exist.
 */
@Data
public class SysAgentProfitResponse {

    /**
     * Kept as text, so callers must parse it before doing any arithmetic; nothing here checks its
     * format.
     */
    private String revenue;
    /**
     * Stays null until set; toString then prints "pageInfo=null" instead of failing.
     */
    private PageInfoBean pageInfo;


    /**
     * Plain assignment with no validation, so null or an empty string is stored as given.
     */
    public void setRevenue(String revenue) {
        this.revenue = revenue;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getRevenue() {
        return revenue;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    /**
     * Builds its output through the getters rather than the fields; the nested pageInfo is
     * rendered by PageInfoBean's Lombok-generated toString.
     */
    @Override
    public String toString() {
        return "SysAgentProfitResponse(revenue=" + getRevenue() + ", pageInfo=" + getPageInfo() + ")";
    }

    @Data
    public static class PageInfoBean {

        /**
         * Page numbers, sizes, row bounds and totals are all Strings, so any numeric check or
         * comparison needs explicit parsing first.
         */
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
        private String nextPage;
        private String lastPage;
        /**
         * These four flags are Strings, not booleans, so their accessors use the get prefix, for
         * example getIsFirstPage, rather than isFirstPage.
         */
        private String isFirstPage;
        private String isLastPage;
        private String hasPreviousPage;
        private String hasNextPage;
        private String navigatePages;
        /**
         * Rows of the current page; the field may be null or empty, and nothing ties its length to
         * size or pageSize.
         */
        private List<ListBean> list;
        /**
         * The only numeric collection in the class; it holds Integer values, unlike the String
         * counters above.
         */
        private List<Integer> navigatepageNums;

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setOrderBy(String orderBy) {
            this.orderBy = orderBy;
        }

        public void setStartRow(String startRow) {
            this.startRow = startRow;
        }

        public void setEndRow(String endRow) {
            this.endRow = endRow;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setPages(String pages) {
            this.pages = pages;
        }

        public void setFirstPage(String firstPage) {
            this.firstPage = firstPage;
        }

        public void setPrePage(String prePage) {
            this.prePage = prePage;
        }

        public void setNextPage(String nextPage) {
            this.nextPage = nextPage;
        }

        public void setLastPage(String lastPage) {
            this.lastPage = lastPage;
        }

        public void setIsFirstPage(String isFirstPage) {
            this.isFirstPage = isFirstPage;
        }

        public void setIsLastPage(String isLastPage) {
            this.isLastPage = isLastPage;
        }

        public void setHasPreviousPage(String hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public void setHasNextPage(String hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setNavigatePages(String navigatePages) {
            this.navigatePages = navigatePages;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list are visible
         * through this bean.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNavigatepageNums(List<Integer> navigatepageNums) {
            this.navigatepageNums = navigatepageNums;
        }

        public String getPageNum() {
            return pageNum;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getSize() {
            return size;
        }

        public String getOrderBy() {
            return orderBy;
        }

        public String getStartRow() {
            return startRow;
        }

        public String getEndRow() {
            return endRow;
        }

        public String getTotal() {
            return total;
        }

        public String getPages() {
            return pages;
        }

        public String getFirstPage() {
            return firstPage;
        }

        public String getPrePage() {
            return prePage;
        }

        public String getNextPage() {
            return nextPage;
        }

        public String getLastPage() {
            return lastPage;
        }

        public String getIsFirstPage() {
            return isFirstPage;
        }

        public String getIsLastPage() {
            return isLastPage;
        }

        public String getHasPreviousPage() {
            return hasPreviousPage;
        }

        public String getHasNextPage() {
            return hasNextPage;
        }

        public String getNavigatePages() {
            return navigatePages;
        }

        /**
         * Returns the stored reference, not a copy; adding or removing elements changes this
         * bean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        public List<Integer> getNavigatepageNums() {
            return navigatepageNums;
        }

        /**
         * ListBean is one row: a parent's name and phone, a cooperation type name and code, a
         * total amount, and that row's course entries.
         */
        @Data
        public static class ListBean {

            private String parentName;
            private String parentPhone;
            private String cooperateTypeName;
            /**
             * Stored independently of the course entries; nothing here computes it from, or keeps
             * it equal to, the sum of their revenue values.
             */
            private String totalAmount;
            private String cooperateTypeCode;
            /**
             * May be null or empty; toString prints it using the list's own toString.
             */
            private List<CourseResponseListBean> courseResponseList;

            public void setParentName(String parentName) {
                this.parentName = parentName;
            }

            public void setParentPhone(String parentPhone) {
                this.parentPhone = parentPhone;
            }

            public void setCooperateTypeName(String cooperateTypeName) {
                this.cooperateTypeName = cooperateTypeName;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setCooperateTypeCode(String cooperateTypeCode) {
                this.cooperateTypeCode = cooperateTypeCode;
            }

            public void setCourseResponseList(List<CourseResponseListBean> courseResponseList) {
                this.courseResponseList = courseResponseList;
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

            public String getTotalAmount() {
                return totalAmount;
            }

            public String getCooperateTypeCode() {
                return cooperateTypeCode;
            }

            public List<CourseResponseListBean> getCourseResponseList() {
                return courseResponseList;
            }

            /**
             * Lists the fields in declaration order; the course list is printed through
             * List.toString, which calls each CourseResponseListBean.toString, so the output
             * nests, and a null list prints as "null".
             */
            @Override
            public String toString() {
                return "SysAgentProfitResponse.PageInfoBean.ListBean(" +
                        "parentName=" + getParentName() +
                        ", parentPhone=" + getParentPhone() +
                        ", cooperateTypeName=" + getCooperateTypeName() +
                        ", totalAmount=" + getTotalAmount() +
                        ", cooperateTypeCode=" + getCooperateTypeCode() +
                        ", courseResponseList=" + getCourseResponseList() +
                        ")";
            }

            /**
             * CourseResponseListBean is one course line inside a row, with its own dates and
             * amounts.
             */
            @Data
            public static class CourseResponseListBean {

                private String courseName;
                /**
                 * Both this and targetStartTimeStr are free-form strings; no date format is parsed
                 * or enforced.
                 */
                private String createDate;
                private String refundClass;
                /**
                 * A per-course amount, separate from the outer revenue field of the same name; no
                 * code here links the two.
                 */
                private String revenue;
                private String toBeThawed;
                private String targetStartTimeStr;

                public void setCourseName(String courseName) {
                    this.courseName = courseName;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public void setRefundClass(String refundClass) {
                    this.refundClass = refundClass;
                }

                public void setRevenue(String revenue) {
                    this.revenue = revenue;
                }

                public void setToBeThawed(String toBeThawed) {
                    this.toBeThawed = toBeThawed;
                }

                public void setTargetStartTimeStr(String targetStartTimeStr) {
                    this.targetStartTimeStr = targetStartTimeStr;
                }

                public String getCourseName() {
                    return courseName;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public String getRefundClass() {
                    return refundClass;
                }

                public String getRevenue() {
                    return revenue;
                }

                public String getToBeThawed() {
                    return toBeThawed;
                }

                public String getTargetStartTimeStr() {
                    return targetStartTimeStr;
                }

                /**
                 * Mirrors the ListBean toString pattern: fields in declaration order, read through
                 * the getters, with the fully qualified nested class name as a prefix.
                 */
                @Override
                public String toString() {
                    return "SysAgentProfitResponse.PageInfoBean.ListBean.CourseResponseListBean(" +
                            "courseName=" + getCourseName() +
                            ", createDate=" + getCreateDate() +
                            ", refundClass=" + getRefundClass() +
                            ", revenue=" + getRevenue() +
                            ", toBeThawed=" + getToBeThawed() +
                            ", targetStartTimeStr=" + getTargetStartTimeStr() +
                            ")";
                }
            }
        }


    }
}
