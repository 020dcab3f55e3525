/*
 * Declares a no-argument class choice signal and a method receiving the list of classes to choose
 * from.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.QueryDirectClassesResponse;

import java.util.List;

public interface SelectDirectClassesView {
    void choiceClass();
    void listLiveCourseChoice(List<QueryDirectClassesResponse> queryDirectClassesResponses);
}
