/*
 * Contract for fetching all sub-users of a user, filtered by a roles string.
 */
package com.selmevan.study.presenter;

public interface AddressBookPresenter {
    void searchAllSubUser(String userId,String roles);
}
