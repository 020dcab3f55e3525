/*
 * Contract with one call that loads the schedule title list for one live code.
 */
package com.selmevan.study.presenter;

public interface LiveCourseSchedulePresenter {
    void liveCourseScheduleTitleList(String liveCode);
}
