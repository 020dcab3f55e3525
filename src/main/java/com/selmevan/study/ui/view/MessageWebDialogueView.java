/*
 * Declares one method receiving the IM account response; HomeView declares the same signature.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.ChatUserInfoResponse;

/**
 * Describe:消息中心对话
 */
public interface MessageWebDialogueView {
    void createUserImAccount(ChatUserInfoResponse chatUserInfoBean);
}
