/*
 * Declares one method receiving an EarnPointResponse; FindView and SharePosterView declare the
 * identical signature.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.EarnPointResponse;

public interface
FindWebView {
    void earnPoints(EarnPointResponse mEarnPointResponse);
}
