/*
 * Contract with one call that loads the lecture course list from a parameter map the caller
 * builds.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface LectureListPresenter {
    //讲座课程包
    void getFamousTeacherList(Map<String, Object> map);
}
