/*
 * Declares one method receiving the list of title entries for the live course schedule.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.LiveCourseTitleResponse;

import java.util.List;

public interface LiveCourseScheduleView {
    void liveCourseScheduleTitleList(List<LiveCourseTitleResponse> titleResponses);
}
