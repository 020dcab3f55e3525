/*
 * Declares methods receiving logistics company options, the return address and the bill list, plus
 * two no-argument signals for logistics creation and saving.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.LogisticsCompanyResponse;
import com.selmevan.study.bean.response.OrderFragmentResponse;
import com.selmevan.study.bean.response.ReturnAddressResponse;

import java.util.List;

/**
 * Describe:我的订单视图
 */
public interface OrderFragmentView {
    void queryDicInfoByTypeCode(List<LogisticsCompanyResponse> logisticsCompanyResponses);
    /**
     * No argument, so it only signals completion.
     */
    void createUpAbiUpAbiUserBillLogistic();

    void logisticSave();

    void selectUpAbiReturnAddress(ReturnAddressResponse returnAddressResponses);
    void selectUpAbiBill(List<OrderFragmentResponse> mOrderFragmentResponses);
}
