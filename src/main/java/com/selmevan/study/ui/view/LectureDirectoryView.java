/*
 * Declares one method receiving teacher detail as a FindLectureVideoResponse.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.FindLectureVideoResponse;

public interface LectureDirectoryView {
    void getFamousTeacherDetail(FindLectureVideoResponse baseResponse);
}
