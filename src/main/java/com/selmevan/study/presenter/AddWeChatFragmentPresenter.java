/*
 * Contract for fetching assistant lists, one by assistant type and one by sell id.
 */
package com.selmevan.study.presenter;

public interface AddWeChatFragmentPresenter {
    void expAssistantList(String assistantType);
    void selectUpAbiAssistantlList(String sellId); //获取助教微信信息

}
