/*
 * Declares methods receiving message data and three no-argument signals: message updated, refresh
 * stopped, message marked read.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.MessageCenterResponse;

public interface MessageNoticeView {
    void getMessage(MessageCenterResponse baseResponse);
    void updateMessage();
    void stopRefreshUI();
    void updateMessageRead();
}
