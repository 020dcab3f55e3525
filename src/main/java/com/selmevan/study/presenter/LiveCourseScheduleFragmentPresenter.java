/*
 * Contract with one call that lists a live course schedule for a code and a data string.
 */
package com.selmevan.study.presenter;

public interface LiveCourseScheduleFragmentPresenter {
    void liveCourseScheduleList(String code,String data);
}
