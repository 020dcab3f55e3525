/*
 * Contract for choosing live classes: listing course categories and choices by code, choosing a
 * regular or winter class from a DirectDayRequest, listing choices by code and date, and looking
 * up the winter course.
 */
package com.selmevan.study.presenter;

import com.selmevan.study.bean.DirectDayRequest;

public interface SelectDirectClassesPresenter {
    //获取课程大分类
    void listLiveCourse(String code);
    //通过开学课拿到列表数据
    void listLiveCourseChoice(String code);

    //选择直播
    void choiceClass(DirectDayRequest directlyRequest);

    //选择寒假值班直播
    void choiceWinterClass(DirectDayRequest directlyRequest);

    /**
     * The date is passed as a plain string, so its format is not fixed by the type.
     */
    void listLiveChoice(String code,String date);

    //选择寒假值班直播
    void selectWinterVacationCourse(String code);

}
