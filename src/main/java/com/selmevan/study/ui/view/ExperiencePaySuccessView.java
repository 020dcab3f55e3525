/*
 * Declares one method, which receives an EvaParentChildBean.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.EvaParentChildBean;

public interface ExperiencePaySuccessView{
    void getAbiEvaluParentChild(EvaParentChildBean evaParentChildBean);
}
