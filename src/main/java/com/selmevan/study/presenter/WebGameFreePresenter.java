/*
 * Declares getGameUrl, which takes no arguments, and courseSellList, which takes contact and
 * product ids.
 */
package com.selmevan.study.presenter;

public interface WebGameFreePresenter {

    void getGameUrl();

    void courseSellList(String contactId, String productId);
}
