/*
 * Contract with one call that loads a past lesson list from a parameter map.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface TrainPastPresenter {

    //查看训练计划
    void genLastLessonList(Map<String,Object> parmas);
}
