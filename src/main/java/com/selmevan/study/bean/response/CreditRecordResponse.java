/*
 * Carries one page of credit records as a mutable value object: paging metadata held entirely as
 * strings, a list of ListBean items, and a list of page-number strings. Callers fill it through
 * the setters and read it back through the getters, and nothing derives one field from another, so
 * totals, page flags and the item list are only as consistent as whoever set them. equals and
 * hashCode walk every field in the same order and treat null as a value of its own. Equality of
 * the whole response reaches down into each ListBean through the list's element-by-element
 * comparison.
 */
package com.selmevan.study.bean.response;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter runs. equals and hashCode read the fields at call time, so an instance whose fields
 * change after it is put in a hash-based collection can no longer be found there.
 */
public class CreditRecordResponse {

    /**
     * Page position and size are kept as text rather than numbers, so equality compares spellings:
     * "1" and "01" count as different even though they name the same page.
     */
    private String pageNum;
    private String pageSize;
    /**
     * Stored apart from list; nothing here keeps it equal to the number of items actually held.
     */
    private String size;
    private String orderBy;
    private String startRow;
    private String endRow;
    /**
     * Held as text, so a caller must parse it before any arithmetic, and a non-numeric value is
     * accepted as is.
     */
    private String total;
    private String pages;
    private String firstPage;
    private String prePage;
    private String nextPage;
    private String lastPage;
    /**
     * The page flags from here on are strings too, not booleans; equals matches them by exact
     * text, so "true" and "TRUE" differ, and null differs from both.
     */
    private String isFirstPage;
    private String isLastPage;
    private String hasPreviousPage;
    private String hasNextPage;
    /**
     * Also text; unlike navigatepageNums it is a single value, and no check ties it to that list's
     * length.
     */
    private String navigatePages;
    /**
     * Items of this page. The setter stores the caller's list itself and the getter hands the same
     * reference back, so edits through either side change this object's equality and hash.
     */
    private List<ListBean> list;
    /**
     * Page numbers as strings. equals compares them in order, so the same numbers in another order
     * make two responses unequal.
     */
    private List<String> navigatepageNums;

    /**
     * Part of the equality handshake: equals asks the other object whether it accepts this one. A
     * subclass that overrides this to demand its own type is then refused by a plain instance and
     * refuses it in turn, which keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CreditRecordResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here before any cast is
        // attempted.
        if (!(o instanceof CreditRecordResponse)) {
            return false;
        }
        final CreditRecordResponse other = (CreditRecordResponse) o;
        // Called on the other object, not on this one, so the other side's type rule also has a
        // say.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field pair below follows the same rule: two nulls match, a null against a non-null
        // fails, and otherwise String.equals decides. The first mismatch returns false without
        // checking the remaining fields.
        final Object this$pageNum = this.getPageNum();
        final Object other$pageNum = other.getPageNum();
        // For example, pageNum null here and "2" there takes the null branch, finds the other
        // value not null, and returns false.
        if (this$pageNum == null ? other$pageNum != null : !this$pageNum.equals(other$pageNum)) {
            return false;
        }
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) {
            return false;
        }
        // size is compared as plain text like the other fields; its agreement with the list's
        // length plays no part in equality.
        final Object this$size = this.getSize();
        final Object other$size = other.getSize();
        if (this$size == null ? other$size != null : !this$size.equals(other$size)) {
            return false;
        }
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        final Object this$startRow = this.getStartRow();
        final Object other$startRow = other.getStartRow();
        if (this$startRow == null ? other$startRow != null : !this$startRow.equals(other$startRow)) {
            return false;
        }
        final Object this$endRow = this.getEndRow();
        final Object other$endRow = other.getEndRow();
        if (this$endRow == null ? other$endRow != null : !this$endRow.equals(other$endRow)) {
            return false;
        }
        final Object this$total = this.getTotal();
        final Object other$total = other.getTotal();
        if (this$total == null ? other$total != null : !this$total.equals(other$total)) {
            return false;
        }
        final Object this$pages = this.getPages();
        final Object other$pages = other.getPages();
        if (this$pages == null ? other$pages != null : !this$pages.equals(other$pages)) {
            return false;
        }
        final Object this$firstPage = this.getFirstPage();
        final Object other$firstPage = other.getFirstPage();
        if (this$firstPage == null ? other$firstPage != null : !this$firstPage.equals(other$firstPage)) {
            return false;
        }
        final Object this$prePage = this.getPrePage();
        final Object other$prePage = other.getPrePage();
        if (this$prePage == null ? other$prePage != null : !this$prePage.equals(other$prePage)) {
            return false;
        }
        final Object this$nextPage = this.getNextPage();
        final Object other$nextPage = other.getNextPage();
        if (this$nextPage == null ? other$nextPage != null : !this$nextPage.equals(other$nextPage)) {
            return false;
        }
        final Object this$lastPage = this.getLastPage();
        final Object other$lastPage = other.getLastPage();
        if (this$lastPage == null ? other$lastPage != null : !this$lastPage.equals(other$lastPage)) {
            return false;
        }
        final Object this$isFirstPage = this.getIsFirstPage();
        final Object other$isFirstPage = other.getIsFirstPage();
        if (this$isFirstPage == null ? other$isFirstPage != null : !this$isFirstPage.equals(other$isFirstPage)) {
            return false;
        }
        final Object this$isLastPage = this.getIsLastPage();
        final Object other$isLastPage = other.getIsLastPage();
        if (this$isLastPage == null ? other$isLastPage != null : !this$isLastPage.equals(other$isLastPage)) {
            return false;
        }
        final Object this$hasPreviousPage = this.getHasPreviousPage();
        final Object other$hasPreviousPage = other.getHasPreviousPage();
        if (this$hasPreviousPage == null ? other$hasPreviousPage != null : !this$hasPreviousPage.equals(other$hasPreviousPage)) {
            return false;
        }
        final Object this$hasNextPage = this.getHasNextPage();
        final Object other$hasNextPage = other.getHasNextPage();
        if (this$hasNextPage == null ? other$hasNextPage != null : !this$hasNextPage.equals(other$hasNextPage)) {
            return false;
        }
        final Object this$navigatePages = this.getNavigatePages();
        final Object other$navigatePages = other.getNavigatePages();
        if (this$navigatePages == null ? other$navigatePages != null : !this$navigatePages.equals(other$navigatePages)) {
            return false;
        }
        // Compares the item lists with List.equals, which checks the size and then each pair of
        // elements in order through ListBean.equals. Equal items in a different order, or a list
        // against null, make the responses unequal.
        final Object this$list = this.getList();
        final Object other$list = other.getList();
        if (this$list == null ? other$list != null : !this$list.equals(other$list)) {
            return false;
        }
        final Object this$navigatepageNums = this.getNavigatepageNums();
        final Object other$navigatepageNums = other.getNavigatepageNums();
        if (this$navigatepageNums == null ? other$navigatepageNums != null : !this$navigatepageNums.equals(other$navigatepageNums)) {
            return false;
        }
        // Reached only when all nineteen fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them. result starts at 1, and for each
        // field it becomes result * 59 plus that field's hash, with 43 used for null, so objects
        // that are equal under equals always get the same hash. With nineteen fields the products
        // overflow int and wrap silently under Java int arithmetic, and the result stays
        // deterministic.
        final int PRIME = 59;
        int result = 1;
        final Object $pageNum = this.getPageNum();
        // With pageNum null, result goes from 1 to 1*59+43 = 102; with pageNum "1", whose hash is
        // 49, it becomes 59+49 = 108.
        result = result * PRIME + ($pageNum == null ? 43 : $pageNum.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $size = this.getSize();
        result = result * PRIME + ($size == null ? 43 : $size.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $startRow = this.getStartRow();
        result = result * PRIME + ($startRow == null ? 43 : $startRow.hashCode());
        final Object $endRow = this.getEndRow();
        result = result * PRIME + ($endRow == null ? 43 : $endRow.hashCode());
        final Object $total = this.getTotal();
        result = result * PRIME + ($total == null ? 43 : $total.hashCode());
        final Object $pages = this.getPages();
        result = result * PRIME + ($pages == null ? 43 : $pages.hashCode());
        final Object $firstPage = this.getFirstPage();
        result = result * PRIME + ($firstPage == null ? 43 : $firstPage.hashCode());
        final Object $prePage = this.getPrePage();
        result = result * PRIME + ($prePage == null ? 43 : $prePage.hashCode());
        final Object $nextPage = this.getNextPage();
        result = result * PRIME + ($nextPage == null ? 43 : $nextPage.hashCode());
        final Object $lastPage = this.getLastPage();
        result = result * PRIME + ($lastPage == null ? 43 : $lastPage.hashCode());
        final Object $isFirstPage = this.getIsFirstPage();
        result = result * PRIME + ($isFirstPage == null ? 43 : $isFirstPage.hashCode());
        final Object $isLastPage = this.getIsLastPage();
        result = result * PRIME + ($isLastPage == null ? 43 : $isLastPage.hashCode());
        final Object $hasPreviousPage = this.getHasPreviousPage();
        result = result * PRIME + ($hasPreviousPage == null ? 43 : $hasPreviousPage.hashCode());
        final Object $hasNextPage = this.getHasNextPage();
        result = result * PRIME + ($hasNextPage == null ? 43 : $hasNextPage.hashCode());
        final Object $navigatePages = this.getNavigatePages();
        result = result * PRIME + ($navigatePages == null ? 43 : $navigatePages.hashCode());
        final Object $list = this.getList();
        // The list's own hashCode mixes in each ListBean's hashCode, so changing any field of any
        // item changes the hash of the whole page.
        result = result * PRIME + ($list == null ? 43 : $list.hashCode());
        final Object $navigatepageNums = this.getNavigatepageNums();
        result = result * PRIME + ($navigatepageNums == null ? 43 : $navigatepageNums.hashCode());
        return result;
    }

    /**
     * One record on the page, with every attribute held as a string. It uses the same equality,
     * hashing and printing scheme as the outer class, and being a static nested class it can be
     * created without an outer instance.
     */
    public static class ListBean {

        /**
         * goodsPoints is text like every other item field, so any arithmetic on it needs parsing
         * first, and a non-numeric value is stored without complaint.
         */
        private String goodsName;
        private String goodsPoints;
        private String attribute1value;
        private String attribute2Value;
        private String attribute3Value;
        private String goodImage;
        private String viceTitle;
        private String orderNumber;
        private String takeStatus;
        private String logisticsCompanyCode;
        private String logisticsNumber;
        private String pointGoodsId;
        private String pointExchangeId;
        private String followStatus;
        private String orderId;

        /**
         * Same handshake as the outer canEqual, checked against ListBean instead.
         */
        protected boolean canEqual(Object other) {
            return other instanceof ListBean;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ListBean)) {
                return false;
            }
            final ListBean other = (ListBean) o;
            if (!other.canEqual(this)) {
                return false;
            }
            // Fields are compared in declaration order, with null matching only null; the first
            // differing field ends the check with false.
            final Object this$goodsName = this.getGoodsName();
            final Object other$goodsName = other.getGoodsName();
            if (this$goodsName == null ? other$goodsName != null : !this$goodsName.equals(other$goodsName)) {
                return false;
            }
            final Object this$goodsPoints = this.getGoodsPoints();
            final Object other$goodsPoints = other.getGoodsPoints();
            if (this$goodsPoints == null ? other$goodsPoints != null : !this$goodsPoints.equals(other$goodsPoints)) {
                return false;
            }
            final Object this$attribute1value = this.getAttribute1value();
            final Object other$attribute1value = other.getAttribute1value();
            if (this$attribute1value == null ? other$attribute1value != null : !this$attribute1value.equals(other$attribute1value)) {
                return false;
            }
            final Object this$attribute2Value = this.getAttribute2Value();
            final Object other$attribute2Value = other.getAttribute2Value();
            if (this$attribute2Value == null ? other$attribute2Value != null : !this$attribute2Value.equals(other$attribute2Value)) {
                return false;
            }
            final Object this$attribute3Value = this.getAttribute3Value();
            final Object other$attribute3Value = other.getAttribute3Value();
            if (this$attribute3Value == null ? other$attribute3Value != null : !this$attribute3Value.equals(other$attribute3Value)) {
                return false;
            }
            final Object this$goodImage = this.getGoodImage();
            final Object other$goodImage = other.getGoodImage();
            if (this$goodImage == null ? other$goodImage != null : !this$goodImage.equals(other$goodImage)) {
                return false;
            }
            final Object this$viceTitle = this.getViceTitle();
            final Object other$viceTitle = other.getViceTitle();
            if (this$viceTitle == null ? other$viceTitle != null : !this$viceTitle.equals(other$viceTitle)) {
                return false;
            }
            final Object this$orderNumber = this.getOrderNumber();
            final Object other$orderNumber = other.getOrderNumber();
            if (this$orderNumber == null ? other$orderNumber != null : !this$orderNumber.equals(other$orderNumber)) {
                return false;
            }
            final Object this$takeStatus = this.getTakeStatus();
            final Object other$takeStatus = other.getTakeStatus();
            if (this$takeStatus == null ? other$takeStatus != null : !this$takeStatus.equals(other$takeStatus)) {
                return false;
            }
            final Object this$logisticsCompanyCode = this.getLogisticsCompanyCode();
            final Object other$logisticsCompanyCode = other.getLogisticsCompanyCode();
            if (this$logisticsCompanyCode == null ? other$logisticsCompanyCode != null : !this$logisticsCompanyCode.equals(other$logisticsCompanyCode)) {
                return false;
            }
            final Object this$logisticsNumber = this.getLogisticsNumber();
            final Object other$logisticsNumber = other.getLogisticsNumber();
            if (this$logisticsNumber == null ? other$logisticsNumber != null : !this$logisticsNumber.equals(other$logisticsNumber)) {
                return false;
            }
            final Object this$pointGoodsId = this.getPointGoodsId();
            final Object other$pointGoodsId = other.getPointGoodsId();
            if (this$pointGoodsId == null ? other$pointGoodsId != null : !this$pointGoodsId.equals(other$pointGoodsId)) {
                return false;
            }
            final Object this$pointExchangeId = this.getPointExchangeId();
            final Object other$pointExchangeId = other.getPointExchangeId();
            if (this$pointExchangeId == null ? other$pointExchangeId != null : !this$pointExchangeId.equals(other$pointExchangeId)) {
                return false;
            }
            final Object this$followStatus = this.getFollowStatus();
            final Object other$followStatus = other.getFollowStatus();
            if (this$followStatus == null ? other$followStatus != null : !this$followStatus.equals(other$followStatus)) {
                return false;
            }
            final Object this$orderId = this.getOrderId();
            final Object other$orderId = other.getOrderId();
            if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
                return false;
            }
            // All fifteen fields matched.
            return true;
        }

        @Override
        public int hashCode() {
            // Same 59-multiplier fold as the outer hashCode over these fifteen fields, in the
            // order equals checks them. For two items that differ only in orderId, every step
            // matches until the last, where the differing string hashes usually give different
            // results.
            final int PRIME = 59;
            int result = 1;
            final Object $goodsName = this.getGoodsName();
            // Starting from 1, a null goodsName gives 1*59+43 = 102, and a goodsName of "A", whose
            // hash is 65, gives 59+65 = 124.
            result = result * PRIME + ($goodsName == null ? 43 : $goodsName.hashCode());
            final Object $goodsPoints = this.getGoodsPoints();
            result = result * PRIME + ($goodsPoints == null ? 43 : $goodsPoints.hashCode());
            final Object $attribute1value = this.getAttribute1value();
            result = result * PRIME + ($attribute1value == null ? 43 : $attribute1value.hashCode());
            final Object $attribute2Value = this.getAttribute2Value();
            result = result * PRIME + ($attribute2Value == null ? 43 : $attribute2Value.hashCode());
            final Object $attribute3Value = this.getAttribute3Value();
            result = result * PRIME + ($attribute3Value == null ? 43 : $attribute3Value.hashCode());
            final Object $goodImage = this.getGoodImage();
            result = result * PRIME + ($goodImage == null ? 43 : $goodImage.hashCode());
            final Object $viceTitle = this.getViceTitle();
            result = result * PRIME + ($viceTitle == null ? 43 : $viceTitle.hashCode());
            final Object $orderNumber = this.getOrderNumber();
            result = result * PRIME + ($orderNumber == null ? 43 : $orderNumber.hashCode());
            final Object $takeStatus = this.getTakeStatus();
            result = result * PRIME + ($takeStatus == null ? 43 : $takeStatus.hashCode());
            final Object $logisticsCompanyCode = this.getLogisticsCompanyCode();
            result = result * PRIME + ($logisticsCompanyCode == null ? 43 : $logisticsCompanyCode.hashCode());
            final Object $logisticsNumber = this.getLogisticsNumber();
            result = result * PRIME + ($logisticsNumber == null ? 43 : $logisticsNumber.hashCode());
            final Object $pointGoodsId = this.getPointGoodsId();
            result = result * PRIME + ($pointGoodsId == null ? 43 : $pointGoodsId.hashCode());
            final Object $pointExchangeId = this.getPointExchangeId();
            result = result * PRIME + ($pointExchangeId == null ? 43 : $pointExchangeId.hashCode());
            final Object $followStatus = this.getFollowStatus();
            result = result * PRIME + ($followStatus == null ? 43 : $followStatus.hashCode());
            final Object $orderId = this.getOrderId();
            result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
            return result;
        }

        /**
         * Setters do no checks, so null or empty strings are stored as given and later take part
         * in equals and hashCode as they are.
         */
        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsPoints(String goodsPoints) {
            this.goodsPoints = goodsPoints;
        }

        public void setAttribute1value(String attribute1value) {
            this.attribute1value = attribute1value;
        }

        public void setAttribute2Value(String attribute2Value) {
            this.attribute2Value = attribute2Value;
        }

        public void setAttribute3Value(String attribute3Value) {
            this.attribute3Value = attribute3Value;
        }

        public void setGoodImage(String goodImage) {
            this.goodImage = goodImage;
        }

        public void setViceTitle(String viceTitle) {
            this.viceTitle = viceTitle;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setTakeStatus(String takeStatus) {
            this.takeStatus = takeStatus;
        }

        public void setLogisticsCompanyCode(String logisticsCompanyCode) {
            this.logisticsCompanyCode = logisticsCompanyCode;
        }

        public void setLogisticsNumber(String logisticsNumber) {
            this.logisticsNumber = logisticsNumber;
        }

        public void setPointGoodsId(String pointGoodsId) {
            this.pointGoodsId = pointGoodsId;
        }

        public void setPointExchangeId(String pointExchangeId) {
            this.pointExchangeId = pointExchangeId;
        }

        public void setFollowStatus(String followStatus) {
            this.followStatus = followStatus;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        @Override
        public String toString() {
            // Null fields appear as the text null, so a null field and one holding the string
            // "null" print alike even though equals tells them apart.
            return "CreditRecordResponse.ListBean(goodsName=" + this.getGoodsName() + ", goodsPoints=" + this.getGoodsPoints() + ", attribute1value=" + this.getAttribute1value() + ", attribute2Value=" + this.getAttribute2Value() + ", attribute3Value=" + this.getAttribute3Value() + ", goodImage=" + this.getGoodImage() + ", viceTitle=" + this.getViceTitle() + ", orderNumber=" + this.getOrderNumber() + ", takeStatus=" + this.getTakeStatus() + ", logisticsCompanyCode=" + this.getLogisticsCompanyCode() + ", logisticsNumber=" + this.getLogisticsNumber() + ", pointGoodsId=" + this.getPointGoodsId() + ", pointExchangeId=" + this.getPointExchangeId() + ", followStatus=" + this.getFollowStatus() + ", orderId=" + this.getOrderId() + ")";
        }

        /**
         * Getters return the stored references with no defaulting, so callers must handle null for
         * any field that was never set.
         */
        public String getGoodsName() {
            return this.goodsName;
        }

        public String getGoodsPoints() {
            return this.goodsPoints;
        }

        public String getAttribute1value() {
            return this.attribute1value;
        }

        public String getAttribute2Value() {
            return this.attribute2Value;
        }

        public String getAttribute3Value() {
            return this.attribute3Value;
        }

        public String getGoodImage() {
            return this.goodImage;
        }

        public String getViceTitle() {
            return this.viceTitle;
        }

        public String getOrderNumber() {
            return this.orderNumber;
        }

        public String getTakeStatus() {
            return this.takeStatus;
        }

        public String getLogisticsCompanyCode() {
            return this.logisticsCompanyCode;
        }

        public String getLogisticsNumber() {
            return this.logisticsNumber;
        }

        public String getPointGoodsId() {
            return this.pointGoodsId;
        }

        public String getPointExchangeId() {
            return this.pointExchangeId;
        }

        public String getFollowStatus() {
            return this.followStatus;
        }

        public String getOrderId() {
            return this.orderId;
        }
    }

    /**
     * Outer setters also store values as given; no check ties pageNum to pages or total, so
     * inconsistent metadata is accepted.
     */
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
     * Keeps the caller's list rather than a copy, so later changes to that list show up in this
     * response's equals, hashCode and toString.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Stores the given reference the same way setList does, with no copy and no null check.
     */
    public void setNavigatepageNums(List<String> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    @Override
    public String toString() {
        // Embeds list and navigatepageNums through their own toString, so with a standard List
        // each item prints through ListBean.toString, and a null list prints as null.
        return "CreditRecordResponse(pageNum=" + this.getPageNum() + ", pageSize=" + this.getPageSize() + ", size=" + this.getSize() + ", orderBy=" + this.getOrderBy() + ", startRow=" + this.getStartRow() + ", endRow=" + this.getEndRow() + ", total=" + this.getTotal() + ", pages=" + this.getPages() + ", firstPage=" + this.getFirstPage() + ", prePage=" + this.getPrePage() + ", nextPage=" + this.getNextPage() + ", lastPage=" + this.getLastPage() + ", isFirstPage=" + this.getIsFirstPage() + ", isLastPage=" + this.getIsLastPage() + ", hasPreviousPage=" + this.getHasPreviousPage() + ", hasNextPage=" + this.getHasNextPage() + ", navigatePages=" + this.getNavigatePages() + ", list=" + this.getList() + ", navigatepageNums=" + this.getNavigatepageNums() + ")";
    }

    public String getPageNum() {
        return this.pageNum;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public String getSize() {
        return this.size;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public String getStartRow() {
        return this.startRow;
    }

    public String getEndRow() {
        return this.endRow;
    }

    public String getTotal() {
        return this.total;
    }

    public String getPages() {
        return this.pages;
    }

    public String getFirstPage() {
        return this.firstPage;
    }

    public String getPrePage() {
        return this.prePage;
    }

    public String getNextPage() {
        return this.nextPage;
    }

    public String getLastPage() {
        return this.lastPage;
    }

    public String getIsFirstPage() {
        return this.isFirstPage;
    }

    public String getIsLastPage() {
        return this.isLastPage;
    }

    public String getHasPreviousPage() {
        return this.hasPreviousPage;
    }

    public String getHasNextPage() {
        return this.hasNextPage;
    }

    public String getNavigatePages() {
        return this.navigatePages;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object's equals and hashCode results.
     */
    public List<ListBean> getList() {
        return this.list;
    }

    public List<String> getNavigatepageNums() {
        return this.navigatepageNums;
    }
}
