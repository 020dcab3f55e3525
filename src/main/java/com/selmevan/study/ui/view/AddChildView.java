/*
 * Extends BaseView with six void callbacks: three take single response objects, two take lists,
 * and beginEvalu takes nothing.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.BeginChildEvaluResponse;
import com.selmevan.study.bean.response.ChildGradeResponse;
import com.selmevan.study.bean.response.ChildInfoResponse;
import com.selmevan.study.bean.response.SavaChildInfoResponse;
import com.selmevan.study.ui.view.base.BaseView;

import java.util.List;

public interface AddChildView extends BaseView {
    /**
     * saveChildInfo and upAbiEvaluChildUpdate share the SavaChildInfoResponse type.
     */
    void saveChildInfo(SavaChildInfoResponse response);
    void selectUpAbiChildGrade(List<ChildGradeResponse> response);
    void beginChildEvalu(BeginChildEvaluResponse response);
    /**
     * The list elements are the nested ResultBean type of ChildInfoResponse, not the outer
     * response.
     */
    void upAbiEvaluChildList(List<ChildInfoResponse.ResultBean> responseList);
    void upAbiEvaluChildUpdate(SavaChildInfoResponse response);
    void beginEvalu();
}
