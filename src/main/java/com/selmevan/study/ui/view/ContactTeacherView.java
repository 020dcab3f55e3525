/*
 * Declares one void callback that receives an IMTeacherBean rather than a Response-named type.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.IMTeacherBean;

public interface ContactTeacherView {
    void getIMInfoWithTeacher(IMTeacherBean response);
}
