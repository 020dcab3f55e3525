/*
 * Contract for the home course tab: listing sellable courses and loading a banner by type.
 */
package com.selmevan.study.presenter;

public interface HomeCoursePresenter {
    void courseSellList(String userCode, String childCode);
    void getBanner(String type);
}
