/*
 * Declares two methods that each receive a result as a plain String, and extends BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.ui.view.base.BaseView;

public interface FillNumberView extends BaseView {
    void fillNumber(String data);
    void saveChildSpecialEvaluation(String data);
}
