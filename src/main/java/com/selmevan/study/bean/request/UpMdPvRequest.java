/*
 * Holds one record that shares UpMdOcRequest's id, menu, model, date, page, parent, delete-flag
 * and video-link fields, but has three int frequency counts in place of the terminal type and stay
 * time. Every field is private, with a plain getter and setter and no validation, so values are
 * stored exactly as passed. UpMdPvRequestList carries several of these in one list.
 */
package com.selmevan.study.bean.request;

public class UpMdPvRequest {

    /**
     * Takes eleven arguments in field order. The three frequency ints sit between parentId and
     * deleteFlag, and they share a type, so swapping two of them still compiles without warning.
     */
    public UpMdPvRequest(Long _id, String menuType, String belongModel, String date, String pageCode, String parentId, int frequencyOfDay, int frequencyOfExperience, int frequencyOfSystem, String deleteFlag, String videoLink) {
        this._id = _id;
        this.menuType = menuType;
        this.belongModel = belongModel;
        this.date = date;
        this.pageCode = pageCode;
        this.parentId = parentId;
        this.frequencyOfDay = frequencyOfDay;
        this.frequencyOfExperience = frequencyOfExperience;
        this.frequencyOfSystem = frequencyOfSystem;
        this.deleteFlag = deleteFlag;
        this.videoLink = videoLink;
    }

    /**
     * Required because declaring the eleven-argument constructor drops Java's implicit no-argument
     * one. An instance made this way has null strings, a null id and all three counts at 0.
     */
    public UpMdPvRequest() {
    }

    /**
     * Boxed, so it can be null, while the int counts below default to 0.
     */
    private Long _id;
    private String menuType;
    private String belongModel;
    private String date;
    private String pageCode;
    private String parentId;
    /**
     * The three counts are plain int, so the setters accept any int value, negative ones included.
     */
    private int frequencyOfDay;
    private int frequencyOfExperience;
    private int frequencyOfSystem;
    private String deleteFlag;
    private String videoLink;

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

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }
}
