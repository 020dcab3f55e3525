package com.selmevan.study.presenter;

/**
 * courseSellList has the same signature as in CouponPresenter and CourseDetailsPresenter.
 */
public interface CouponFragmentPresenter {
    /**
     * 普通或特训
     * @param childId
     * @param specialCourse
     */
    void courseSellList(String childId, String specialCourse);

    /**
     * 计算优惠券
     * @param useId
     * @param itemId
     */
    void calculationPreferentialList(String useId, String itemId);
}
