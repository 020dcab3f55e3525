/*
 * One callback hands the past lesson data to the implementer.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.PastLessonBean;

public interface TrainPastView {
    void genLastLessonList(PastLessonBean data);
}
