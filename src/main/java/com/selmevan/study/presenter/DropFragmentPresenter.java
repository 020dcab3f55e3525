/*
 * Contract for drop handling on a bill: load its drop info, save or scan logistics, and fetch the
 * return address and a dictionary by type code.
 */
package com.selmevan.study.presenter;

public interface DropFragmentPresenter {

    void selectUpAbiUserBillDrop(String userId, String billNo);

    void logisticSave(String userId, String accountId, String billNo, String movementMobile, String logisticsDetail);

    //扫码填写
    void createUpAbiUpAbiUserBillLogistic(String studentId, String billNo, String logisticsCode);

    void selectUpAbiReturnAddress();

    //听课地点字典
    void queryDicInfoByTypeCode(String typeCode);
}
