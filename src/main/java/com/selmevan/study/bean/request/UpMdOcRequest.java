/*
 * Holds one record with a Long id, page and menu identifiers kept as strings, a date string, a
 * terminal type, a long stay time, a delete flag and a video link. It is written by hand with
 * plain getters and setters instead of Lombok. The no-argument constructor leaves every reference
 * field null and timeOfStay at 0, so code that builds the record field by field must set what it
 * needs.
 */
package com.selmevan.study.bean.request;

public class UpMdOcRequest {

    /**
     * Sets all ten fields in declaration order and stores each argument as given, with no checks,
     * so nulls pass straight through.
     */
    public UpMdOcRequest(Long _id, String menuType, String belongModel, String date, String pageCode, String parentId, String terminalType, long timeOfStay, String deleteFlag, String videoLink) {
        this._id = _id;
        this.menuType = menuType;
        this.belongModel = belongModel;
        this.date = date;
        this.pageCode = pageCode;
        this.parentId = parentId;
        this.terminalType = terminalType;
        this.timeOfStay = timeOfStay;
        this.deleteFlag = deleteFlag;
        this.videoLink = videoLink;
    }

    /**
     * Declaring the full constructor removes Java's implicit default one, so this one is needed to
     * create the object empty and fill it through the setters.
     */
    public UpMdOcRequest() {
    }

    /**
     * Boxed Long, unlike the primitive timeOfStay, so a missing id stays null rather than becoming
     * 0.
     */
    private Long _id;
    private String menuType;
    private String belongModel;
    private String date;
    private String pageCode;
    private String parentId;
    private String terminalType;
    /**
     * Primitive long, so it can never be null and is 0 when unset.
     */
    private long timeOfStay;
    private String deleteFlag;
    private String videoLink;

    /**
     * The accessor names keep the field's leading underscore, giving get_id and set_id.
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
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

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }
}
