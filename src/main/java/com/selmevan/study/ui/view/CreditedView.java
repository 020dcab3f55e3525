/*
 * Declares one void callback receiving a CreditedResponse. It does not extend BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.CreditedResponse;

public interface CreditedView {
    void records(CreditedResponse response);
}
