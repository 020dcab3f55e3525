/*
 * Declares five callbacks: two take lists, one takes a single ReturnAddressResponse, and
 * logisticSave and createUpAbiUpAbiUserBillLogistic take nothing.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.DropFragmentResponse;
import com.selmevan.study.bean.response.LogisticsCompanyResponse;
import com.selmevan.study.bean.response.ReturnAddressResponse;

import java.util.List;

public interface DropFragmentView {
    void selectUpAbiUserBillDrop(List<DropFragmentResponse> responseList);
    /**
     * Although the parameter is named responseList, it holds a single ReturnAddressResponse, not a
     * List.
     */
    void selectUpAbiReturnAddress(ReturnAddressResponse responseList);
    void queryDicInfoByTypeCode(List<LogisticsCompanyResponse> responseList);
    void logisticSave();
    void createUpAbiUpAbiUserBillLogistic();
}
