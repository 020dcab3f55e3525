/*
 * Declares one method receiving the teacher list as a single FindLectureResponse.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.FindLectureResponse;

public interface LectureListView {
    void getFamousTeacherList(FindLectureResponse baseResponse);
}
