/*
 * Declares two callbacks: getInstanceDayHistory takes an int before its CreditSignResponse, and
 * earnPoints takes an EarnPointResponse.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.CreditSignResponse;
import com.selmevan.study.bean.response.EarnPointResponse;

public interface CreditSignView {
    void getInstanceDayHistory( int type,CreditSignResponse response);
    void earnPoints(EarnPointResponse response);
}
