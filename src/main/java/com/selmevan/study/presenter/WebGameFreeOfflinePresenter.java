/*
 * Declares courseSellList, a presenter call that takes a contact id and a product id.
 */
package com.selmevan.study.presenter;

public interface WebGameFreeOfflinePresenter {

    void courseSellList(String contactId, String productId);
}
