/*
 * Contract for a lecture directory: marking a teacher as read by id and loading the teacher's
 * details from a parameter map.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface LectureDirectoryPresenter {
    //立即阅读时阅读老师
    void readFamousTeacher(String teacherId);

    //讲座目录课程包
    void getFamousTeacherDetail(Map<String, Object> parmas);
}
