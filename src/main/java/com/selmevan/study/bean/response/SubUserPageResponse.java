/*
 * Holds one page of ListBean records together with paging counters and flags, as a plain mutable
 * bean that callers fill through the setters and read through the getters. The handwritten equals,
 * hashCode and toString each read every field through its getter, so a new field stays consistent
 * across them only if all three are extended together. ListBean gets its accessors and equality
 * from Lombok, and the outer equals and hashCode reach that equality through the record list.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

public class SubUserPageResponse {

    private long endRow;

    private long firstPage;

    private boolean hasNextPage;

    private boolean hasPreviousPage;

    /**
     * This flag has no setter named after it; it is written by the boolean overload of
     * setFirstPage, just as isLastPage is written by setLastPage(boolean).
     */
    private boolean isFirstPage;

    private boolean isLastPage;

    private long lastPage;

    private long navigateFirstPage;

    private long navigateLastPage;

    private long navigatePages;

    private long nextPage;

    private long pageNum;

    private long pageSize;

    private long pages;

    private long prePage;

    private long size;

    private long startRow;

    private long total;

    /**
     * May be null: equals treats two null lists as equal, and hashCode mixes in 43 for null.
     */
    private List<ListBean> list;

    /**
     * Holds Integer elements while the counters above are long; List.equals compares them in
     * order, so the same numbers in a different order are not equal.
     */
    private List<Integer> navigatepageNums;

    /**
     * equals calls this on the other object, so a subclass that overrides it to accept only its
     * own type keeps equality symmetric with this class.
     */
    protected boolean canEqual(Object o) {
        return o instanceof SubUserPageResponse;
    }

    // isFirstPage and isLastPage are read through isFirstPage() and isLastPage() here
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any getter is called.
        if (!(o instanceof SubUserPageResponse)) {
            return false;
        }
        SubUserPageResponse other = (SubUserPageResponse) o;
        // The check runs on the other object with this as argument, the reverse of the instanceof
        // test above, so both sides must agree to be comparable.
        if (!other.canEqual(this)) {
            return false;
        }
        // Every scalar is compared before either list, so a differing number returns false without
        // walking any list.
        if (getEndRow() != other.getEndRow()) {
            return false;
        }
        if (getFirstPage() != other.getFirstPage()) {
            return false;
        }
        if (isHasNextPage() != other.isHasNextPage()) {
            return false;
        }
        if (isHasPreviousPage() != other.isHasPreviousPage()) {
            return false;
        }
        if (isFirstPage() != other.isFirstPage()) {
            return false;
        }
        if (isLastPage() != other.isLastPage()) {
            return false;
        }
        if (getLastPage() != other.getLastPage()) {
            return false;
        }
        if (getNavigateFirstPage() != other.getNavigateFirstPage()) {
            return false;
        }
        if (getNavigateLastPage() != other.getNavigateLastPage()) {
            return false;
        }
        if (getNavigatePages() != other.getNavigatePages()) {
            return false;
        }
        if (getNextPage() != other.getNextPage()) {
            return false;
        }
        if (getPageNum() != other.getPageNum()) {
            return false;
        }
        if (getPageSize() != other.getPageSize()) {
            return false;
        }
        if (getPages() != other.getPages()) {
            return false;
        }
        if (getPrePage() != other.getPrePage()) {
            return false;
        }
        if (getSize() != other.getSize()) {
            return false;
        }
        if (getStartRow() != other.getStartRow()) {
            return false;
        }
        if (getTotal() != other.getTotal()) {
            return false;
        }
        List<ListBean> thisList = getList();
        List<ListBean> otherList = other.getList();
        // Null-safe: equal when both are null, otherwise List.equals decides, comparing elements
        // pairwise in order with ListBean.equals.
        if (thisList == null ? otherList != null : !thisList.equals(otherList)) {
            return false;
        }
        List<Integer> thisNums = getNavigatepageNums();
        List<Integer> otherNums = other.getNavigatepageNums();
        if (thisNums == null ? otherNums != null : !thisNums.equals(otherNums)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in as result * 59 + fieldHash, so the same values in different
        // fields give different hashes.
        final int prime = 59;
        int result = 1;
        long endRowValue = getEndRow();
        // A long is folded to an int by XOR of its high and low halves; shift binds tighter than
        // XOR. For endRow 5 the high half is 0, the fold is 5, and result becomes 1 * 59 + 5 = 64.
        // For 1L << 32 the fold is 1.
        result = result * prime + (int) (endRowValue >>> 32 ^ endRowValue);
        long firstPageValue = getFirstPage();
        result = result * prime + (int) (firstPageValue >>> 32 ^ firstPageValue);
        // True contributes 79 and false 97, so a flipped flag always changes the contribution.
        result = result * prime + (isHasNextPage() ? 79 : 97);
        result = result * prime + (isHasPreviousPage() ? 79 : 97);
        result = result * prime + (isFirstPage() ? 79 : 97);
        long lastPageValue = getLastPage();
        // The flag is mixed before the lastPage number read just above, matching declaration
        // order; the order changes the hash value but not its agreement with equals.
        result = result * prime + (isLastPage() ? 79 : 97);
        result = result * prime + (int) (lastPageValue >>> 32 ^ lastPageValue);
        long navigateFirstPageValue = getNavigateFirstPage();
        result = result * prime + (int) (navigateFirstPageValue >>> 32 ^ navigateFirstPageValue);
        long navigateLastPageValue = getNavigateLastPage();
        result = result * prime + (int) (navigateLastPageValue >>> 32 ^ navigateLastPageValue);
        long navigatePagesValue = getNavigatePages();
        result = result * prime + (int) (navigatePagesValue >>> 32 ^ navigatePagesValue);
        long nextPageValue = getNextPage();
        result = result * prime + (int) (nextPageValue >>> 32 ^ nextPageValue);
        long pageNumValue = getPageNum();
        result = result * prime + (int) (pageNumValue >>> 32 ^ pageNumValue);
        long pageSizeValue = getPageSize();
        result = result * prime + (int) (pageSizeValue >>> 32 ^ pageSizeValue);
        long pagesValue = getPages();
        result = result * prime + (int) (pagesValue >>> 32 ^ pagesValue);
        long prePageValue = getPrePage();
        result = result * prime + (int) (prePageValue >>> 32 ^ prePageValue);
        long sizeValue = getSize();
        result = result * prime + (int) (sizeValue >>> 32 ^ sizeValue);
        long startRowValue = getStartRow();
        result = result * prime + (int) (startRowValue >>> 32 ^ startRowValue);
        long totalValue = getTotal();
        result = result * prime + (int) (totalValue >>> 32 ^ totalValue);
        List<ListBean> listValue = getList();
        // A null list contributes 43, while an empty non-null list contributes 1 by the List
        // hashCode rule, so null and empty hash differently, just as equals tells them apart.
        result = result * prime + (listValue == null ? 43 : listValue.hashCode());
        List<Integer> navigatepageNumsValue = getNavigatepageNums();
        result = result * prime + (navigatepageNumsValue == null ? 43 : navigatepageNumsValue.hashCode());
        return result;
    }

    public void setEndRow(long endRow) {
        this.endRow = endRow;
    }

    /**
     * Overloads are chosen by argument type: setFirstPage(1) widens the int to long and sets the
     * firstPage number, while setFirstPage(true) sets the isFirstPage flag.
     */
    public void setFirstPage(long firstPage) {
        this.firstPage = firstPage;
    }

    public void setFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    /**
     * Same overloading as setFirstPage: a boolean sets the isLastPage flag, a long or int sets the
     * lastPage number.
     */
    public void setLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setLastPage(long lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getList and
     * change equals and hashCode results.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNavigateFirstPage(long navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(long navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setNavigatePages(long navigatePages) {
        this.navigatePages = navigatePages;
    }

    /**
     * Stored as given, without a copy, like setList.
     */
    public void setNavigatepageNums(List<Integer> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    public void setNextPage(long nextPage) {
        this.nextPage = nextPage;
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

    @Override
    public String toString() {
        // Lists are printed by their own toString, so each ListBean appears in its Lombok form; a
        // null list prints as null.
        return "SubUserPageResponse(endRow=" + getEndRow() + ", firstPage=" + getFirstPage() + ", hasNextPage="
                + isHasNextPage() + ", hasPreviousPage=" + isHasPreviousPage() + ", isFirstPage=" + isFirstPage()
                + ", isLastPage=" + isLastPage() + ", lastPage=" + getLastPage() + ", navigateFirstPage="
                + getNavigateFirstPage() + ", navigateLastPage=" + getNavigateLastPage() + ", navigatePages="
                + getNavigatePages() + ", nextPage=" + getNextPage() + ", pageNum=" + getPageNum() + ", pageSize="
                + getPageSize() + ", pages=" + getPages() + ", prePage=" + getPrePage() + ", size=" + getSize()
                + ", startRow=" + getStartRow() + ", total=" + getTotal() + ", list=" + getList()
                + ", navigatepageNums=" + getNavigatepageNums() + ")";
    }

    public long getEndRow() {
        return endRow;
    }

    public long getFirstPage() {
        return firstPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    /**
     * Shares its name with the field it returns; there is no separate getter for the flag under
     * another name.
     */
    public boolean isFirstPage() {
        return isFirstPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public long getLastPage() {
        return lastPage;
    }

    public long getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public long getNavigateLastPage() {
        return navigateLastPage;
    }

    public long getNavigatePages() {
        return navigatePages;
    }

    public long getNextPage() {
        return nextPage;
    }

    public long getPageNum() {
        return pageNum;
    }

    public long getPageSize() {
        return pageSize;
    }

    public long getPages() {
        return pages;
    }

    public long getPrePage() {
        return prePage;
    }

    public long getSize() {
        return size;
    }

    public long getStartRow() {
        return startRow;
    }

    public long getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<Integer> getNavigatepageNums() {
        return navigatepageNums;
    }

    @Data
    public static class ListBean {
        private String identityType;

        private String imUserId;

        private String name;

        private String phone;

        private String subParentId;
    }

}
