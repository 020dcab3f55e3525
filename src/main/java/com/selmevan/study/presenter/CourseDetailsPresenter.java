/*
 * Contract for listing course sells for a child, with a special-course selector.
 */
package com.selmevan.study.presenter;

/**
 * 课程详情(新)
 */
public interface CourseDetailsPresenter {

    void courseSellList(String childId, String specialCourse);
}
