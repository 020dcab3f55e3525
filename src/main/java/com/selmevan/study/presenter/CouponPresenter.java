/*
 * Contract for claiming complimentary coupons and listing course sells for a child.
 */
package com.selmevan.study.presenter;

public interface CouponPresenter {
    void createComplimentaryCouponsJD(String useId, String itemId);
    void courseSellList(String childId, String specialCourse);
}
