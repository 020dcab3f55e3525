/*
 * Holds one record that combines the fields of UpMdOcRequest and UpMdPvRequest: id, menu, model,
 * date, page, parent, terminal type, stay time, the three frequency counts, delete flag and video
 * link. It adds childrenId, clicks, courseOrFindIsFinish, evaluateIsFinish, evaluateItemNo, isBuy,
 * operateRecordCode, operateRecordName, operateType and pageName. It is written out by hand as
 * private fields with plain getters and setters, and no method checks or converts a value.
 * UpMdUserRequestList carries several of these in one list.
 */
package com.selmevan.study.bean.request;

public class UpMdUserRequest {

    /**
     * Takes all twenty-three fields in declaration order. Many neighbours share a type, such as
     * the three frequency ints or strings like operateRecordCode and operateRecordName. A swapped
     * argument therefore still compiles, so positional calls need care.
     */
    public UpMdUserRequest(Long _id, String menuType, String belongModel, String childrenId, int clicks, String courseOrFindIsFinish, String date, String evaluateIsFinish, int evaluateItemNo, String isBuy, String operateRecordCode, String operateRecordName, String operateType, String pageCode, String pageName, String parentId, String terminalType, long timeOfStay, int frequencyOfDay, int frequencyOfExperience, int frequencyOfSystem, String deleteFlag, String videoLink) {
        this._id = _id;
        this.menuType = menuType;
        this.belongModel = belongModel;
        this.childrenId = childrenId;
        this.clicks = clicks;
        this.courseOrFindIsFinish = courseOrFindIsFinish;
        this.date = date;
        this.evaluateIsFinish = evaluateIsFinish;
        this.evaluateItemNo = evaluateItemNo;
        this.isBuy = isBuy;
        this.operateRecordCode = operateRecordCode;
        this.operateRecordName = operateRecordName;
        this.operateType = operateType;
        this.pageCode = pageCode;
        this.pageName = pageName;
        this.parentId = parentId;
        this.terminalType = terminalType;
        this.timeOfStay = timeOfStay;
        this.frequencyOfDay = frequencyOfDay;
        this.frequencyOfExperience = frequencyOfExperience;
        this.frequencyOfSystem = frequencyOfSystem;
        this.deleteFlag = deleteFlag;
        this.videoLink = videoLink;
    }

    /**
     * Kept because the full constructor removes Java's implicit default one. An instance made here
     * has a null id and null strings, with clicks, evaluateItemNo, timeOfStay and the three counts
     * at 0.
     */
    public UpMdUserRequest() {
    }

    /**
     * Only this id is boxed; every other numeric field is primitive and can't be null.
     */
    private Long _id;
    private String menuType;
    private String belongModel;
    private String childrenId;
    /**
     * clicks and evaluateItemNo are int while timeOfStay is long, so a stay value above
     * Integer.MAX_VALUE fits in timeOfStay but would not fit in these fields.
     */
    private int clicks;
    /**
     * courseOrFindIsFinish, evaluateIsFinish and isBuy are strings rather than booleans, so any
     * text is accepted and null is possible.
     */
    private String courseOrFindIsFinish;
    private String date;
    private String evaluateIsFinish;
    private int evaluateItemNo;
    private String isBuy;
    private String operateRecordCode;
    private String operateRecordName;
    private String operateType;
    private String pageCode;
    private String pageName;
    private String parentId;
    private String terminalType;
    /**
     * The same long stay time as in UpMdOcRequest, and 0 when unset.
     */
    private long timeOfStay;
    private int frequencyOfDay;
    private int frequencyOfExperience;
    private int frequencyOfSystem;
    private String deleteFlag;
    private String videoLink;

    /**
     * The accessors keep the underscore, giving get_id and set_id, the same as in the other two
     * record classes.
     */
    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public String getBelongModel() {
        return belongModel;
    }

    public void setBelongModel(String belongModel) {
        this.belongModel = belongModel;
    }

    public String getChildrenId() {
        return childrenId;
    }

    public void setChildrenId(String childrenId) {
        this.childrenId = childrenId;
    }

    public int getClicks() {
        return clicks;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public String getCourseOrFindIsFinish() {
        return courseOrFindIsFinish;
    }

    public void setCourseOrFindIsFinish(String courseOrFindIsFinish) {
        this.courseOrFindIsFinish = courseOrFindIsFinish;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEvaluateIsFinish() {
        return evaluateIsFinish;
    }

    public void setEvaluateIsFinish(String evaluateIsFinish) {
        this.evaluateIsFinish = evaluateIsFinish;
    }

    public int getEvaluateItemNo() {
        return evaluateItemNo;
    }

    public void setEvaluateItemNo(int evaluateItemNo) {
        this.evaluateItemNo = evaluateItemNo;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    public String getOperateRecordCode() {
        return operateRecordCode;
    }

    public void setOperateRecordCode(String operateRecordCode) {
        this.operateRecordCode = operateRecordCode;
    }

    public String getOperateRecordName() {
        return operateRecordName;
    }

    public void setOperateRecordName(String operateRecordName) {
        this.operateRecordName = operateRecordName;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public long getTimeOfStay() {
        return timeOfStay;
    }

    public void setTimeOfStay(long timeOfStay) {
        this.timeOfStay = timeOfStay;
    }

    public int getFrequencyOfDay() {
        return frequencyOfDay;
    }

    public void setFrequencyOfDay(int frequencyOfDay) {
        this.frequencyOfDay = frequencyOfDay;
    }

    public int getFrequencyOfExperience() {
        return frequencyOfExperience;
    }

    public void setFrequencyOfExperience(int frequencyOfExperience) {
        this.frequencyOfExperience = frequencyOfExperience;
    }

    public int getFrequencyOfSystem() {
        return frequencyOfSystem;
    }

    public void setFrequencyOfSystem(int frequencyOfSystem) {
        this.frequencyOfSystem = frequencyOfSystem;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getVideoLink() {
        return videoLink;
    }

    /**
     * Like every setter in this class, it stores the value as given, with no check.
     */
    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }
}
