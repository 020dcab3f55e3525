/*
 * Receives game URLs as a string-to-string map and a course sale package. showMsg comes from
 * BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.ui.view.base.BaseView;

import java.util.Map;

public interface WebGameFreeView extends BaseView {

    void getGameUrl(Map<String, String> gameUrl);

    void courseSellList(LessonPackageResponse lessonPackageResponse);
}
