/*
 * Declares one method receiving the course sale listing as a LessonPackageResponse.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.LessonPackageResponse;

public interface IntroductionView {
    void courseSellList(LessonPackageResponse baseResponse);
}
