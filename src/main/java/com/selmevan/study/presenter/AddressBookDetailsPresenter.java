/*
 * Contract for a paged search of a user's sub-users, filtered by roles, keyword and order status.
 */
package com.selmevan.study.presenter;

public interface AddressBookDetailsPresenter {
    void searchSubUserPage(String userId,String roles,String keyword,int orderStatus,int currentPage);
}
