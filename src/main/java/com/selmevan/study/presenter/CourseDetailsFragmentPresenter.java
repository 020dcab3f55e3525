/*
 * Contract for course detail data: sell restrictions, a schedule list and a coupon calculation.
 */
package com.selmevan.study.presenter;

/**
 * 课程详情
 */
public interface CourseDetailsFragmentPresenter {

    void courseSellDetail(String courseType,String userId);  //获取详情限制条件

    void courseSellDateList(String key,String type,String childId,String courseType); //type类型为  1线上 2线下 3全部课表

    /**
     * Minimum balance and share money are passed as strings, not numbers.
     */
    void calculationPreferentialList(String useId,String itemId,String minBlance,String skuItemId,String ShareMoney);
}
