/*
 * Declares one no-argument method, and extends BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.ui.view.base.BaseView;

public interface ParentEvaluationDetailsView extends BaseView {
    // 开始测评
    void beginEvalu();
}
