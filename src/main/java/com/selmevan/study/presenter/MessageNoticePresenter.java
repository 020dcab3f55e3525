/*
 * Contract for message notices: a paged fetch by user code, updating one message, and marking a
 * message read by code and type.
 */
package com.selmevan.study.presenter;

public interface MessageNoticePresenter {

    void getMessage(String userCode, int pageNum, int pageSize);

    void updateMessage(String messageId, String userCode);
    //修改消息为已读
    void updateMessageRead(String userCode,String code ,String type);
}
