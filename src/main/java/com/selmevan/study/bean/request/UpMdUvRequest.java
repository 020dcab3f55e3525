/*
 * Carries one page's visit counts with its menu type, module, date, parent page and video link as
 * a plain mutable bean. It is built either by the all-fields constructor or by the empty one plus
 * setters. Nothing is checked or converted on the way in or out, so each getter returns exactly
 * what was last stored.
 */
package com.selmevan.study.bean.request;

public class UpMdUvRequest {
    /**
     * 主键_id
     */
    private Long _id;
    /**
     * 菜单类型
     */
    private String menuType;

    /**
     * 所属模块
     */
    private String belongModel;

    /**
     * 日期
     */
    private String date;

    /**
     * 页面唯一标识
     */
    private String pageCode;

    /**
     * 父级页面唯一标识
     */
    private String parentId;

    /**
     * 日访问频次
     */
    private int frequencyOfDay;
    /**
     * 体验频次
     */
    private int frequencyOfExperience;
    /**
     * 系统频次
     */
    private int frequencyOfSystem;
    /**
     * 删除标志
     */
    private String deleteFlag;
    /**
     * 视频链接
     */
    private String videoLink;

    /**
     * Arguments are positional and three ints sit side by side, so swapping frequencyOfDay,
     * frequencyOfExperience and frequencyOfSystem at a call site still compiles and stores counts
     * in the wrong fields.
     */
    public UpMdUvRequest(Long _id, String menuType, String belongModel, String date, String pageCode, String parentId, int frequencyOfDay, int frequencyOfExperience, int frequencyOfSystem, String deleteFlag, String videoLink) {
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
     * Leaves every reference field null and the three counts at 0, so an unset count cannot be
     * told apart from a real zero.
     */
    public UpMdUvRequest() {
    }

    /**
     * The accessors keep the underscore, so JavaBeans-based tooling sees this property as _id, not
     * id.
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

    /**
     * The date is free text with no format check, so sorting or comparing it relies on callers
     * using one consistent form.
     */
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
