/*
 * Contract for requesting purchased-course statistics for one student id.
 */
package com.selmevan.study.presenter;

/**
 * 聊天页的培训数据页面
 */
public interface ChatTrainingDataPresenter {

    void statisticalPurchasingCourse(String studentId);
}
