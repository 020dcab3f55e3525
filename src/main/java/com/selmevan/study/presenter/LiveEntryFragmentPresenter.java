/*
 * Contract for the live entry screen: loading live parameters by live code and type with a
 * showloading flag, fetching a replay URL, and listing a user's live courses.
 */
package com.selmevan.study.presenter;

public interface LiveEntryFragmentPresenter {
    //根据直播code获取直播信息
    void getTrtcParam(String liveCode,String type,boolean showloading);
    //获取课程回放地址
    void getLiveRecordUrl(String code);

    //获取我的直播课程
    void getChildLiveList(String userCode,String code);
}
