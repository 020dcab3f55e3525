/*
 * Holds one response's paging values as strings and booleans together with a list of nested
 * ListBean rows, and gives both classes value semantics. Data enters only through the setters and
 * leaves through the getters, so a holder is filled field by field after construction. equals,
 * hashCode and toString each walk the same fields in the same order, ending with the row list. The
 * row list's own equals and hashCode call into ListBean's versions, so two holders match only when
 * every row matches in order. Both classes keep mutable state with no synchronization.
 */
package com.selmevan.study.bean.response;

import java.util.List;

/**
 * 经验记录bean
 */
public class ExpRecordBean {

 /**
  * Numeric-looking values are stored as text, so equals compares characters: a pageNum of "1" and
  * one of "01" differ, and nothing here checks that a value is a number or in range.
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
 /**
  * No method in this class assigns isFirstPage and it has no accessor, so equals, hashCode and
  * toString read the field directly, while the other three flags go through their is-getters.
  */
 private boolean isFirstPage;
 private boolean isLastPage;
 private boolean hasPreviousPage;
 private boolean hasNextPage;
 private String navigatePages;
 /**
  * setList stores the caller's list object and getList hands the same object back, so adding or
  * removing rows through either reference changes later equals and hashCode results. A null list
  * is allowed and compares equal only to another null list.
  */
 private List<ListBean> list;
 private List<String> navigatepageNums;

 /**
  * Returns true for any ExpRecordBean, including subclasses. equals asks the other object this
  * question so that a subclass overriding canEqual to be stricter can refuse a match in both
  * directions, keeping equals symmetric.
  */
 protected boolean canEqual(Object o) {
  return o instanceof ExpRecordBean;
 }

 @Override
 public boolean equals(Object o) {
  if (o == this) {
   return true;
  }
  if (!(o instanceof ExpRecordBean)) {
   return false;
  }
  ExpRecordBean bean = (ExpRecordBean) o;
  // The call runs on the other object, not this one: if it is a subclass whose canEqual rejects
  // plain ExpRecordBean instances, the comparison fails here even though the instanceof test
  // passed.
  if (!bean.canEqual(this)) {
   return false;
  }
  String pageNum = getPageNum();
  String otherPageNum = bean.getPageNum();
  // Each field check follows one rule: two nulls match, null against a value fails, and otherwise
  // String.equals decides. The first mismatch returns false without checking later fields.
  if (pageNum == null ? otherPageNum != null : !pageNum.equals(otherPageNum)) {
   return false;
  }
  String pageSize = getPageSize();
  String otherPageSize = bean.getPageSize();
  if (pageSize == null ? otherPageSize != null : !pageSize.equals(otherPageSize)) {
   return false;
  }
  String size = getSize();
  String otherSize = bean.getSize();
  if (size == null ? otherSize != null : !size.equals(otherSize)) {
   return false;
  }
  String orderBy = getOrderBy();
  String otherOrderBy = bean.getOrderBy();
  if (orderBy == null ? otherOrderBy != null : !orderBy.equals(otherOrderBy)) {
   return false;
  }
  String startRow = getStartRow();
  String otherStartRow = bean.getStartRow();
  if (startRow == null ? otherStartRow != null : !startRow.equals(otherStartRow)) {
   return false;
  }
  String endRow = getEndRow();
  String otherEndRow = bean.getEndRow();
  if (endRow == null ? otherEndRow != null : !endRow.equals(otherEndRow)) {
   return false;
  }
  String total = getTotal();
  String otherTotal = bean.getTotal();
  if (total == null ? otherTotal != null : !total.equals(otherTotal)) {
   return false;
  }
  String pages = getPages();
  String otherPages = bean.getPages();
  if (pages == null ? otherPages != null : !pages.equals(otherPages)) {
   return false;
  }
  String firstPage = getFirstPage();
  String otherFirstPage = bean.getFirstPage();
  if (firstPage == null ? otherFirstPage != null : !firstPage.equals(otherFirstPage)) {
   return false;
  }
  String prePage = getPrePage();
  String otherPrePage = bean.getPrePage();
  if (prePage == null ? otherPrePage != null : !prePage.equals(otherPrePage)) {
   return false;
  }
  // isFirstPage has no getter of its own, so the field is compared directly.
  if (isFirstPage != bean.isFirstPage) {
   return false;
  }
  if (isLastPage() != bean.isLastPage()) {
   return false;
  }
  if (isHasPreviousPage() != bean.isHasPreviousPage()) {
   return false;
  }
  if (isHasNextPage() != bean.isHasNextPage()) {
   return false;
  }
  String navigatePages = getNavigatePages();
  String otherNavigatePages = bean.getNavigatePages();
  if (navigatePages == null ? otherNavigatePages != null : !navigatePages.equals(otherNavigatePages)) {
   return false;
  }
  List<ListBean> list = getList();
  List<ListBean> otherList = bean.getList();
  // List.equals compares size and then each pair of rows in order through ListBean.equals, so the
  // same rows in a different order make the holders unequal.
  if (list == null ? otherList != null : !list.equals(otherList)) {
   return false;
  }
  List<String> navigatepageNums = getNavigatepageNums();
  List<String> otherNavigatepageNums = bean.getNavigatepageNums();
  if (navigatepageNums == null ? otherNavigatepageNums != null : !navigatepageNums.equals(otherNavigatepageNums)) {
   return false;
  }
  return true;
 }

 @Override
 public int hashCode() {
  String pageNum = getPageNum();
  // The hash starts at the first field's hash plus 59, then multiplies by 59 and adds each later
  // field, using 43 in place of any null. For example, a null pageNum seeds 43 + 59 = 102, and a
  // null pageSize then gives 102 * 59 + 43 = 6061.
  int result = (pageNum == null ? 43 : pageNum.hashCode()) + 59;
  String pageSize = getPageSize();
  result = result * 59 + (pageSize == null ? 43 : pageSize.hashCode());
  String size = getSize();
  result = result * 59 + (size == null ? 43 : size.hashCode());
  String orderBy = getOrderBy();
  result = result * 59 + (orderBy == null ? 43 : orderBy.hashCode());
  String startRow = getStartRow();
  result = result * 59 + (startRow == null ? 43 : startRow.hashCode());
  String endRow = getEndRow();
  result = result * 59 + (endRow == null ? 43 : endRow.hashCode());
  String total = getTotal();
  result = result * 59 + (total == null ? 43 : total.hashCode());
  String pages = getPages();
  result = result * 59 + (pages == null ? 43 : pages.hashCode());
  String firstPage = getFirstPage();
  result = result * 59 + (firstPage == null ? 43 : firstPage.hashCode());
  String prePage = getPrePage();
  result = result * 59 + (prePage == null ? 43 : prePage.hashCode());
  // Mirrors the isFirstPage check in equals, so the two methods stay consistent.
  result = result * 59 + (isFirstPage ? 79 : 97);
  // Booleans contribute 79 for true and 97 for false, so flipping one flag changes the hash. Int
  // arithmetic wraps on overflow, which only spreads the value and cannot throw.
  result = result * 59 + (isLastPage() ? 79 : 97);
  result = result * 59 + (isHasPreviousPage() ? 79 : 97);
  result = result * 59 + (isHasNextPage() ? 79 : 97);
  String navigatePages = getNavigatePages();
  result = result * 59 + (navigatePages == null ? 43 : navigatePages.hashCode());
  List<ListBean> list = getList();
  // The list's hashCode combines each ListBean.hashCode in order, matching the ordered comparison
  // in equals.
  result = result * 59 + (list == null ? 43 : list.hashCode());
  List<String> navigatepageNums = getNavigatepageNums();
  return result * 59 + (navigatepageNums == null ? 43 : navigatepageNums.hashCode());
 }

 /**
  * Every setter changes a field that equals and hashCode read, so a holder must not be changed
  * while it is a key in a hash map or a member of a hash set, or it can no longer be found there.
  */
 public void setEndRow(String endRow) {
  this.endRow = endRow;
 }

 public void setFirstPage(String firstPage) {
  this.firstPage = firstPage;
 }

 public void setHasNextPage(boolean hasNextPage) {
  this.hasNextPage = hasNextPage;
 }

 public void setHasPreviousPage(boolean hasPreviousPage) {
  this.hasPreviousPage = hasPreviousPage;
 }

 public void setLastPage(boolean isLastPage) {
  this.isLastPage = isLastPage;
 }

 public void setList(List<ListBean> list) {
  this.list = list;
 }

 public void setNavigatePages(String navigatePages) {
  this.navigatePages = navigatePages;
 }

 public void setNavigatepageNums(List<String> navigatepageNums) {
  this.navigatepageNums = navigatepageNums;
 }

 public void setOrderBy(String orderBy) {
  this.orderBy = orderBy;
 }

 public void setPageNum(String pageNum) {
  this.pageNum = pageNum;
 }

 public void setPageSize(String pageSize) {
  this.pageSize = pageSize;
 }

 public void setPages(String pages) {
  this.pages = pages;
 }

 public void setPrePage(String prePage) {
  this.prePage = prePage;
 }

 public void setSize(String size) {
  this.size = size;
 }

 public void setStartRow(String startRow) {
  this.startRow = startRow;
 }

 public void setTotal(String total) {
  this.total = total;
 }

 @Override
 public String toString() {
  // Prints fields in the same order as equals. The rows are rendered through the list's own
  // toString, which for standard JDK lists calls ListBean.toString on each row, and null values
  // print as null.
  return "ExpRecordBean(pageNum=" + getPageNum() + ", pageSize=" + getPageSize() + ", size=" + getSize()
    + ", orderBy=" + getOrderBy() + ", startRow=" + getStartRow() + ", endRow=" + getEndRow() + ", total="
    + getTotal() + ", pages=" + getPages() + ", firstPage=" + getFirstPage() + ", prePage=" + getPrePage()
    + ", isFirstPage=" + isFirstPage + ", isLastPage=" + isLastPage() + ", hasPreviousPage="
    + isHasPreviousPage() + ", hasNextPage=" + isHasNextPage() + ", navigatePages=" + getNavigatePages()
    + ", list=" + getList() + ", navigatepageNums=" + getNavigatepageNums() + ")";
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

 public boolean isLastPage() {
  return isLastPage;
 }

 public boolean isHasPreviousPage() {
  return hasPreviousPage;
 }

 public boolean isHasNextPage() {
  return hasNextPage;
 }

 public String getNavigatePages() {
  return navigatePages;
 }

 public List<ListBean> getList() {
  return list;
 }

 public List<String> getNavigatepageNums() {
  return navigatepageNums;
 }

 /**
  * One row of the outer list, holding nine string fields with the same null-tolerant value
  * equality, hashing and printing pattern as the enclosing class.
  */
 public static class ListBean {

  private String id;
  private String parentId;
  private String planDate;
  private String trainingPkgId;
  private String weekDay;
  private String gameTimes;
  private String playCount;
  private String version;
  private String cover;

  /**
   * Same role as the outer canEqual: it lets a subclass of ListBean refuse equality with plain
   * ListBean instances from either side.
   */
  protected boolean canEqual(Object o) {
   return o instanceof ListBean;
  }

  @Override
  public boolean equals(Object o) {
   if (o == this) {
    return true;
   }
   if (!(o instanceof ListBean)) {
    return false;
   }
   ListBean bean = (ListBean) o;
   if (!bean.canEqual(this)) {
    return false;
   }
   String id = getId();
   String otherId = bean.getId();
   if (id == null ? otherId != null : !id.equals(otherId)) {
    return false;
   }
   String parentId = getParentId();
   String otherParentId = bean.getParentId();
   if (parentId == null ? otherParentId != null : !parentId.equals(otherParentId)) {
    return false;
   }
   String planDate = getPlanDate();
   String otherPlanDate = bean.getPlanDate();
   if (planDate == null ? otherPlanDate != null : !planDate.equals(otherPlanDate)) {
    return false;
   }
   String trainingPkgId = getTrainingPkgId();
   String otherTrainingPkgId = bean.getTrainingPkgId();
   if (trainingPkgId == null ? otherTrainingPkgId != null : !trainingPkgId.equals(otherTrainingPkgId)) {
    return false;
   }
   String weekDay = getWeekDay();
   String otherWeekDay = bean.getWeekDay();
   if (weekDay == null ? otherWeekDay != null : !weekDay.equals(otherWeekDay)) {
    return false;
   }
   String gameTimes = getGameTimes();
   String otherGameTimes = bean.getGameTimes();
   if (gameTimes == null ? otherGameTimes != null : !gameTimes.equals(otherGameTimes)) {
    return false;
   }
   String playCount = getPlayCount();
   String otherPlayCount = bean.getPlayCount();
   if (playCount == null ? otherPlayCount != null : !playCount.equals(otherPlayCount)) {
    return false;
   }
   String version = getVersion();
   String otherVersion = bean.getVersion();
   if (version == null ? otherVersion != null : !version.equals(otherVersion)) {
    return false;
   }
   String cover = getCover();
   String otherCover = bean.getCover();
   if (cover == null ? otherCover != null : !cover.equals(otherCover)) {
    return false;
   }
   return true;
  }

  @Override
  public int hashCode() {
   String id = getId();
   // With every field null the hash is seeded at 102, and each of the eight later steps multiplies
   // by 59 and adds 43. Two rows that are equal under equals always produce the same value here.
   int result = (id == null ? 43 : id.hashCode()) + 59;
   String parentId = getParentId();
   result = result * 59 + (parentId == null ? 43 : parentId.hashCode());
   String planDate = getPlanDate();
   result = result * 59 + (planDate == null ? 43 : planDate.hashCode());
   String trainingPkgId = getTrainingPkgId();
   result = result * 59 + (trainingPkgId == null ? 43 : trainingPkgId.hashCode());
   String weekDay = getWeekDay();
   result = result * 59 + (weekDay == null ? 43 : weekDay.hashCode());
   String gameTimes = getGameTimes();
   result = result * 59 + (gameTimes == null ? 43 : gameTimes.hashCode());
   String playCount = getPlayCount();
   result = result * 59 + (playCount == null ? 43 : playCount.hashCode());
   String version = getVersion();
   result = result * 59 + (version == null ? 43 : version.hashCode());
   String cover = getCover();
   return result * 59 + (cover == null ? 43 : cover.hashCode());
  }

  /**
   * Setters store the given string as is, with no trimming or null check, and change the row's
   * hash, so a row already placed in a hash-based collection should not be changed.
   */
  public void setCover(String cover) {
   this.cover = cover;
  }

  public void setGameTimes(String gameTimes) {
   this.gameTimes = gameTimes;
  }

  public void setId(String id) {
   this.id = id;
  }

  public void setParentId(String parentId) {
   this.parentId = parentId;
  }

  public void setPlanDate(String planDate) {
   this.planDate = planDate;
  }

  public void setPlayCount(String playCount) {
   this.playCount = playCount;
  }

  public void setTrainingPkgId(String trainingPkgId) {
   this.trainingPkgId = trainingPkgId;
  }

  public void setVersion(String version) {
   this.version = version;
  }

  public void setWeekDay(String weekDay) {
   this.weekDay = weekDay;
  }

  @Override
  public String toString() {
   // The prefix names the outer class, so log output shows which nested type printed it.
   return "ExpRecordBean.ListBean(id=" + getId() + ", parentId=" + getParentId() + ", planDate="
     + getPlanDate() + ", trainingPkgId=" + getTrainingPkgId() + ", weekDay=" + getWeekDay()
     + ", gameTimes=" + getGameTimes() + ", playCount=" + getPlayCount() + ", version=" + getVersion()
     + ", cover=" + getCover() + ")";
  }

  public String getId() {
   return id;
  }

  public String getParentId() {
   return parentId;
  }

  public String getPlanDate() {
   return planDate;
  }

  public String getTrainingPkgId() {
   return trainingPkgId;
  }

  public String getWeekDay() {
   return weekDay;
  }

  public String getGameTimes() {
   return gameTimes;
  }

  public String getPlayCount() {
   return playCount;
  }

  public String getVersion() {
   return version;
  }

  public String getCover() {
   return cover;
  }
 }
}
