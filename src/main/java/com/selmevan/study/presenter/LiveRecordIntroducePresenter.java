/*
 * Contract with one call that lists sellable courses for a given user and child.
 */
package com.selmevan.study.presenter;

public interface LiveRecordIntroducePresenter {
    void courseSellList(String userCode, String childCode);
}
