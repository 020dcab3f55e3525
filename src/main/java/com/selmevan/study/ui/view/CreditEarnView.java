/*
 * Declares four callbacks without extending BaseView. listByProduct receives a List, and
 * getInstanceDayHistory takes an int before its response.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.CreditEarnResponse;
import com.selmevan.study.bean.response.CreditSignResponse;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.bean.response.TrainingStateResponse;

import java.util.List;

public interface CreditEarnView {
    void listByProduct(List<CreditEarnResponse> responseList);
    /**
     * getInstanceDayHistory and earnPoints match CreditSignView's signatures exactly, so one class
     * can satisfy both interfaces.
     */
    void getInstanceDayHistory(int type,CreditSignResponse response);
    void getWeakCognition(TrainingStateResponse response);
    void earnPoints(EarnPointResponse response);
}
