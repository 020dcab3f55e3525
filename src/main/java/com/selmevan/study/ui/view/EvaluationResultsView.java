/*
 * Declares one method receiving a ResultBean-wrapped child report together with its evaluation
 * type string.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.EvaluationChildReportRes;

public interface EvaluationResultsView {
    void getEvaluationReportResponse(ResultBean<EvaluationChildReportRes> data,String evaluationType);
}
