/*
 * Contract for the order tab: the return address lookup, creating a logistic bill, saving return
 * shipping, loading courier companies by a dictionary type code, and checking progress. Most of
 * these calls are keyed by user and order codes.
 */
package com.selmevan.study.presenter;

public interface OrderFragmentPresenter {
    //已购买的拔线
    void selectUpAbiReturnAddress();


    //拔线 - 判断是否进行过体验训练
    void createUpAbiUpAbiUserBillLogistic(String userCode, String orderCode, String addressCode);
    //回寄接口
    void logisticSave(String type,String userCode, String orderCode, String logisticsCode,String logisticsNo);
    //查询字典表中的快递公司
    void queryDicInfoByTypeCode(String DIC_TYPE_PACKAGE);
    //查看操作进度
    void selectUpAbiBill(String userCode, String orderCode);
}
