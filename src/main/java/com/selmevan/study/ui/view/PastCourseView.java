/*
 * Declares one method receiving a MyTrainingResponse, and extends BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.MyTrainingResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface PastCourseView extends BaseView {
    void selectUpMyTrainingList(MyTrainingResponse baseResponse);
}
