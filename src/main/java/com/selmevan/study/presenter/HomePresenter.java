/*
 * Contract for the home screen: saving login info from a map, listing evaluation children,
 * creating an IM account, looking up and claiming a coupon, uploading location and awarding
 * points.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface HomePresenter {

    void saveLoginInfo(Map<String, Object> parmas);

    void upAbiEvaluChildList(String childCode);
    //登录im
    void createUserImAccount(String userCode);

    void selectJDDiscount(String parmas);
    //京东优惠券领取
    void createComplimentaryCoupons(String parmas, String skuItem);

    /**
     * Longitude and latitude are passed as strings, not numbers.
     */
    void uploadLocation(String longitude, String latitude);

    void earnPoints(String userCode, String source, String sourceCode, String sourceName);
}
