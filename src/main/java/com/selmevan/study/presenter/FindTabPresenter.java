/*
 * Contract with one call that loads the top find categories from a single string.
 */
package com.selmevan.study.presenter;

public interface FindTabPresenter {
    //获取发现十大顶部分类
    void getFindTabType(String info);
}
