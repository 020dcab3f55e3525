/*
 * Declares one method receiving the list of live course schedule entries.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.LiveCourseScheduleResponse;

import java.util.List;

public interface LiveCourseScheduleFragmentView {
    void liveCourseScheduleList(List<LiveCourseScheduleResponse> scheduleResponses);
}
