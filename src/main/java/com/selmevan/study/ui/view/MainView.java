/*
 * Declares one method receiving the response from beginning a child evaluation.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.BeginChildEvaluResponse;

public interface MainView {
    void  beginChildEvalu(BeginChildEvaluResponse beginChildEvaluResponse);
}
