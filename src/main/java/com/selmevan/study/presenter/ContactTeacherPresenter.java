/*
 * Contract for loading chat details with a teacher for one evaluation id.
 */
package com.selmevan.study.presenter;

public interface ContactTeacherPresenter {
    void getIMInfoWithTeacher(String evaluId);  //获取聊天信息
}
