package com.selmevan.study.ui.view;

import com.selmevan.study.ui.view.base.BaseView;

/**
 * Describe: 家长测评 View
 */

public interface ParentEvaluationView extends BaseView {
    // 开始测评
    void beginEvalu();
}
