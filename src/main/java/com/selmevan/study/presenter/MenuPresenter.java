/*
 * Contract with one call that takes all of its parameters packed into a single string.
 */
package com.selmevan.study.presenter;

public interface MenuPresenter {
    //查询营销信息

    void queryProceeding(String parmas);
}
